package fme;

import java.awt.print.Printable;

/** What the menu "Página" does on the page shown. */
interface Pagina_Base extends Printable
{
	void print_page();
	void clear_page();
	CHValid_Grp validar_pg();
}
