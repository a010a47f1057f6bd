/*
 * Binds the PlanoAnual page's justification text area to one field. With no such page registered,
 * the record keeps no fields.
 */
package fme;

/** The budget justification of the plan page. */
class CBRegisto_Normas extends CBRegisto
{
	Frame_D5_Plano PAG = null;

	CBRegisto_Normas()
	{
		pag = "PlanoAnual"; tag = "Normas";
		PAG = (Frame_D5_Plano) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_Normas = this;
		campos = new Campo[] { new Campo("justificacao", PAG.getJTextArea_Justificacao()) };
	}
}
