package fme;

/** The plan's two totals, shown in the page's total fields. */
class CBRegisto_PlanoAnual extends CBRegisto
{
	Frame_D5_Plano PAG = null;

	CBRegisto_PlanoAnual()
	{
		pag = "PlanoAnual"; tag = "AnualPlanoR";
		PAG = (Frame_D5_Plano) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_PlanoAnualR = this;
		campos = new Campo[] { new Campo("orcamento", PAG.getJTextFieldTotalValor()),
			new Campo("elegivel", PAG.getJTextFieldTotalValorElegivel()) };
	}
}
