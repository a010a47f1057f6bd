package fme;

/** The form's data: records and tables, each attached to its page when created. */
class CBData
{
	static String server = "";

	static CBRegisto_Params Params = null;
	static CBRegisto Promotor = null;
	static CBTabela EnquadraLog = null;
	static CBTabela_AnualPlano AnualPlano = null;
	static CBRegisto_PlanoAnual AnualPlanoR = null;
	static CBRegisto_Normas Normas = null;

	/** Runs once the pages are registered. */
	static void init()
	{
		Params = new CBRegisto_Params();
		Promotor = new CBRegisto();
		Promotor.tag = "Promotor";
		Promotor.campos = new CBRegisto.Campo[] { new CBRegisto.Campo("nome", null) };

		// The multi-year plan that validar2 compares with; the page that fills it is not part of this form.
		EnquadraLog = new CBTabela();
		EnquadraLog.tag = "EnquadraLog";
		String[] nomes = { "n_accao_d", "componente_d", "incidencia_d", "actividades_d", "metodologia_d", "indicador_d", "meta_d" };
		EnquadraLog.cols = new CHTabColModel[nomes.length];
		for (int i = 0; i < nomes.length; i++)
			EnquadraLog.cols[i] = new CHTabColModel(nomes[i], nomes[i], 3, false, true, null);
		EnquadraLog.init_dados(0);

		AnualPlano = new CBTabela_AnualPlano();
		AnualPlanoR = new CBRegisto_PlanoAnual();
		Normas = new CBRegisto_Normas();
	}
}
