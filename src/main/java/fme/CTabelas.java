package fme;

/** The form's lookup lists, each with a few sample rows. */
class CTabelas
{
	static CTabela Estado = new CTabela("Estado", new String[][] {
		{ "Prevista" }, { "Não prevista" } });

	static CTabela Componente = new CTabela("Componente", new String[][] {
		{ "1", "Animação e promoção do território" },
		{ "2", "Valorização do património natural" },
		{ "3", "Valorização do património cultural" } });

	static CTabela Incidencia = new CTabela("Incidencia", new String[][] {
		{ "1", "Local" },
		{ "2", "Concelhio" },
		{ "3", "Território de intervenção da ITI" } });

	static CTabela Concelhos = new CTabela("Concelhos", new String[][] {
		{ "0601", "Arganil" },
		{ "0602", "Cantanhede" },
		{ "0603", "Coimbra" } });

	/** Column 2 is the code of the concelho. */
	static CTabela Freguesias = new CTabela("Freguesias", new String[][] {
		{ "060101", "Arganil", "0601" },
		{ "060102", "Benfeita", "0601" },
		{ "060201", "Ançã", "0602" },
		{ "060202", "Cadima", "0602" },
		{ "060301", "Almalaguês", "0603" },
		{ "060302", "Ameal", "0603" } });

	/** The rows of Freguesias, used filtered. */
	static CTabela FreguesiasF1 = new CTabela("FreguesiasF1", Freguesias.rows);
}
