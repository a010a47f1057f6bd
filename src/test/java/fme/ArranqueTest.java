/*
 * Starts the program once through Programa.start, then checks several things in one JVM. Both
 * pages must be registered and shown by selection. The Params page must show its params and a
 * label that depends on CBData.server. Validation and clearing must work on the params record.
 * Printing must fit one sheet and restore the sizes it changed. The tests share the static
 * registry and pages, so each one puts back the selection or the values it changes.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.print.Printable;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArranqueTest
{
	static Frame_A0_Params a0;
	static Frame_D5_Plano d5;

	@BeforeClass
	public static void start() throws Exception
	{
		Programa.start();
		a0 = (Frame_A0_Params) fmeFrame.Paginas.getPage("Params");
		d5 = (Frame_D5_Plano) fmeFrame.Paginas.getPage("PlanoAnual");
	}

	/**
	 * Finds the showing main window among all frames and fails the test when there is none.
	 */
	static fmeFrame janela()
	{
		for (Frame f : Frame.getFrames())
			if (f instanceof fmeFrame && f.isShowing()) return (fmeFrame) f;
		throw new AssertionError("no window");
	}

	/**
	 * Reads a private JLabel field of the A0 page by reflection, so its text can be checked.
	 */
	static String label(String name) throws Exception
	{
		java.lang.reflect.Field f = Frame_A0_Params.class.getDeclaredField(name);
		f.setAccessible(true);
		return ((JLabel) f.get(a0)).getText();
	}

	@Test
	public void arranque_regista_as_paginas_e_mostra_A0_depois_D5() throws Exception
	{
		assertEquals("A0 - Parâmetros", fmeFrame.Paginas.getModel().getElementAt(0));
		assertEquals("D5 - Plano Financeiro", fmeFrame.Paginas.getModel().getElementAt(1));
		assertSame(a0.CBData_Params, CBData.Params);
		assertSame(d5.CBData_PlanoAnual, CBData.AnualPlano);
		JScrollPane sp = (JScrollPane) janela().getContentPane().getComponent(1);
		assertEquals("A0 - Parâmetros", fmeFrame.Paginas.getCaption());
		assertSame(a0, sp.getViewport().getView());
		fmeFrame.Paginas.setSelectedIndex(1);
		assertSame(d5, sp.getViewport().getView());
		Programa.dialogos();
		// Clicks the first menu item, Validar, on the event thread. With D5 selected, the dialog
		// text begins with D5's caption.
		SwingUtilities.invokeAndWait(((JMenuItem) janela().getJMenuBar().getMenu(0).getMenuComponent(0))::doClick);
		assertTrue(Programa.dialogos().get(0).startsWith("D5 - Plano Financeiro\n"));
		fmeFrame.Paginas.setSelectedIndex(0);
	}

	@Test
	public void A0_mostra_os_params_e_a_faixa_do_servidor() throws Exception
	{
		assertEquals("<html><center>Medida 1<br>2</center></html>", label("jLabel_Medida"));
		assertEquals("Medida 1 2", a0.medida());
		assertEquals("Tipo A", a0.tipo());
		assertEquals("Aviso 7", CBData.Params.getByName("aviso").v);
		assertEquals("VERSÃO GPP 2.01 de 2009-01-16", label("jLabel_Testes"));
		HashMap<String, String> p = new HashMap<>();
		p.put("MEDIDA", "M");
		p.put("AVISO", "Aviso 7");
		p.put("SELECTED", "S");
		try
		{
			CBData.server = "10.1.2.3";
			a0.set_params("Params", p);
			assertEquals("VERSÃO DRAP 2.01 de 2009-01-16", label("jLabel_Testes"));
			CBData.server = "";
			a0.set_params("Params", p);
			assertEquals("", label("jLabel_Testes"));
		}
		finally
		{
			// Restores the server and params for later tests. The restore values hold a literal
			// backslash-n, which the page shows as <br> in the label and as a space in medida(),
			// as the first assertions of this test expect.
			CBData.server = "sgo";
			p.put("MEDIDA", "Medida 1\\n2");
			p.put("SELECTED", "Tipo\\nA");
			a0.set_params("Params", p);
		}
	}

	@Test
	public void A0_validar_lista_o_param_vazio_e_limpar_extrai_de_novo()
	{
		assertTrue(a0.validar_pg().getText().contains("Não foram encontrados erros"));
		CBData.Params.getByName("aviso").setStringValue("");
		String texto = a0.validar_pg().getText();
		assertTrue(texto, texto.startsWith("A0 - Parâmetros\n   O campo aviso não está preenchido"));
		assertFalse(texto, texto.contains("medida"));
		a0.clear_page();
		assertEquals("Aviso 7", CBData.Params.getByName("aviso").v);
		assertEquals("Medida 1 2", CBData.Params.getByName("medida").v);
	}

	@Test
	public void imprimir_A0_e_D5_numa_pagina_e_repoe_os_tamanhos() throws Exception
	{
		// Makes CHPrint.start build TestPrinterJob by reflection in place of the platform job.
		System.setProperty("java.awt.printerjob", TestPrinterJob.class.getName());
		try
		{
			fmeFrame.Paginas.setSelectedIndex(0);
			int largura = a0.getWidth();
			SwingUtilities.invokeAndWait(a0::print_page);
			assertEquals(Printable.PAGE_EXISTS, (int) TestPrinterJob.paginas.get(0));
			assertEquals(Printable.NO_SUCH_PAGE, (int) TestPrinterJob.paginas.get(1));
			// For A0 the recorded width is the page's own width, so nothing was widened.
			assertEquals(largura, TestPrinterJob.largura);

			fmeFrame.Paginas.setSelectedIndex(1);
			janela().validate();
			int tabela = d5.getJTable_PlanoAnual().getWidth();
			largura = d5.getWidth();
			SwingUtilities.invokeAndWait(d5::print_page);
			assertEquals(Printable.PAGE_EXISTS, (int) TestPrinterJob.paginas.get(0));
			assertEquals(Printable.NO_SUCH_PAGE, (int) TestPrinterJob.paginas.get(1));
			// For D5 the page prints widened by the table width less 610, the scroll pane's width;
			// for example, a 900-pixel table on a 940-pixel page gives 1230. The next two checks
			// show that both sizes are back afterwards.
			assertEquals(largura + tabela - 610, TestPrinterJob.largura);
			assertEquals(largura, d5.getWidth());
			assertEquals(610, d5.getJScrollPane_PlanoAnual().getWidth());
		}
		finally
		{
			// Clearing the property makes later print calls use the default PrinterJob again.
			System.clearProperty("java.awt.printerjob");
			fmeFrame.Paginas.setSelectedIndex(0);
		}
	}
}
