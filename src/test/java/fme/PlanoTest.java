/*
 * Tests the annual plan page by starting the program once, then driving its Swing table the way a
 * user would and checking the stored cell values, totals, captured dialog texts and validation
 * report. The table, its model and the page live in static fields shared by every test. `limpa`
 * restores a known state before each test: an empty page, a 12-row model, an empty second table
 * and no pending dialogs. Cells are entered through `table.setValueAt`, so model columns are
 * addressed by name and converted to view indexes first.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PlanoTest
{
	/**
	 * Set once in `start` and reused by all tests, so each test relies on `limpa` to undo the
	 * previous one's edits.
	 */
	static Frame_D5_Plano d5;
	static CBTabela_AnualPlano tab;
	static JTable_Tip table;

	@BeforeClass
	public static void start() throws Exception
	{
		// Repeat calls return at once, so several test classes can call it.
		Programa.start();
		d5 = (Frame_D5_Plano) fmeFrame.Paginas.getPage("PlanoAnual");
		tab = CBData.AnualPlano;
		table = d5.getJTable_PlanoAnual();
	}

	@Before
	public void limpa()
	{
		d5.clear_page();
		tab.init_dados(12);
		// Left at zero rows so the Plano Plurianual comparison in `validar_as_sete_regras` finds
		// nothing until that test fills a row itself.
		CBData.EnquadraLog.init_dados(0);
		// Discards texts of dialogs raised earlier, so a test counts only the dialogs it causes.
		Programa.dialogos();
	}

	/**
	 * Maps a model column name to its view index; a model column not shown in the view gives -1,
	 * which the first test checks for "concelho", and an unknown name fails the test.
	 */
	static int col(String name)
	{
		for (int i = 0; i < tab.cols.length; i++)
			if (tab.cols[i].name.equals(name)) return table.convertColumnIndexToView(i);
		throw new AssertionError(name);
	}

	/** Enters v as the cell's editor does. */
	static void set(String name, int row, Object v) { table.setValueAt(v, row, col(name)); }

	static List<String> itens(String name, int row)
	{
		// Builds the editor component for the cell's current value, so the items reflect that
		// row's state, such as its chosen concelho; assumes the editor is a combo box of strings.
		JComboBox<?> cb = (JComboBox<?>) table.getCellEditor(row, col(name)).getTableCellEditorComponent(table, table.getValueAt(row, col(name)), true, row, col(name));
		List<String> l = new ArrayList<>();
		for (int i = 0; i < cb.getItemCount(); i++) l.add((String) cb.getItemAt(i));
		return l;
	}

	@Test
	public void tabela_com_12_linhas_25_colunas_cabecalho_combos_dica_e_insert()
	{
		assertEquals(12, table.getRowCount());
		assertEquals(25, table.getColumnCount());
		assertEquals(-1, col("concelho"));
		// The header is expected to be five text lines high, each the header font's height plus 2
		// pixels.
		assertEquals(5 * (table.getFontMetrics(table.getTableHeader().getFont()).getHeight() + 2), table.getTableHeader().getPreferredSize().height);
		assertTrue(itens("estado_d", 0).contains("Prevista"));
		assertEquals(Boolean.class, table.getColumnClass(col("mes_4")));
		set("mes_4", 0, true);
		// A ticked boolean cell is stored in the model as "S".
		assertEquals("S", tab.getColValue("mes_4", 0));

		table.getSelectionModel().setSelectionInterval(2, 2);
		set("actividades_d", 2, "Um texto longo das actividades");
		// The table needs a real size before cell rectangles and tooltip lookups by point work.
		table.setSize(table.getPreferredSize());
		java.awt.Rectangle r = table.getCellRect(2, col("actividades_d"), true);
		assertEquals("Um texto longo das actividades", table.getToolTipText(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0, r.x + 2, r.y + 2, 0, false)));

		// Delivers the key straight to the listeners, bypassing the event queue, so the effect is
		// visible at once.
		for (java.awt.event.KeyListener l : table.getKeyListeners())
			l.keyPressed(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_INSERT, KeyEvent.CHAR_UNDEFINED));
		assertEquals(13, table.getRowCount());
		assertEquals("Um texto longo das actividades", tab.getColValue("actividades_d", 2));
		// The new empty row goes in at index 3, after the selected row, and row 2 keeps its text.
		assertTrue(tab.isRowEmpty(3));
	}

	@Test
	public void concelho_guarda_o_codigo_e_filtra_as_freguesias()
	{
		set("concelho_d", 0, "Coimbra");
		assertEquals("0603", tab.getColValue("concelho", 0));
		assertEquals(List.of("", "Almalaguês", "Ameal"), itens("freguesia_d", 0));
		set("freguesia_d", 0, "Ameal");
		assertEquals("060302", tab.getColValue("freguesia", 0));
		// Row 1 has no concelho, so its list holds only the blank entry.
		assertEquals(List.of(""), itens("freguesia_d", 1));
		set("concelho_d", 0, "");
		assertEquals("", tab.getColValue("concelho", 0));
	}

	@Test
	public void numero_de_accao_repetido_sem_accao_ou_invalido_e_recusado()
	{
		set("n_accao_d", 0, "1");
		set("n_accao_d", 1, "1.1");
		set("n_accao_d", 2, "12");
		assertEquals(List.of(), Programa.dialogos());
		set("n_accao_d", 3, "1");
		set("n_accao_d", 4, "3.1");
		set("n_accao_d", 5, "1.2.3");
		// Three bad entries give four dialogs; the third one is not checked.
		List<String> d = Programa.dialogos();
		assertEquals(4, d.size());
		assertTrue(d.get(0).startsWith("Nº de acção repetida 1"));
		assertTrue(d.get(1).startsWith("Não existe uma acção a que esta subacção pertença 3.1"));
		assertTrue(d.get(3).startsWith(" Subacção não válida 1.2.3"));
		// Each rejected number is cleared from its cell, while the valid sub-action in row 1
		// stays.
		for (int i = 3; i <= 5; i++) assertEquals("", tab.getColValue("n_accao_d", i));
		assertEquals("1.1", tab.getColValue("n_accao_d", 1));
	}

	@Test
	public void montantes_validados_e_totais_das_accoes()
	{
		set("n_accao_d", 0, "1");
		set("n_accao_d", 1, "1.1");
		set("n_accao_d", 2, "2");
		set("orcamento_d", 0, "1000");
		set("orcamento_d", 1, "400");
		set("orcamento_d", 2, "234,5");
		set("elegivel_d", 0, "10");
		set("elegivel_d", 1, "1.5");
		// Only top-level actions are summed: 1000 + 234,5 = 1234,50, leaving out sub-action 1.1's
		// 400; likewise the elegible total is 10,00 without row 1's 1,5.
		assertEquals("1234,50", d5.getJTextFieldTotalValor().getText());
		assertEquals("10,00", d5.getJTextFieldTotalValorElegivel().getText());
		assertEquals("1,50", tab.getColValue("elegivel_d", 1));
		set("orcamento_d", 2, "-5");
		set("orcamento_d", 2, "abc");
		// A negative value and a non-numeric one each raise a dialog and leave the previous 234,50
		// in place.
		assertEquals(2, Programa.dialogos().size());
		assertEquals("234,50", tab.getColValue("orcamento_d", 2));
	}

	@Test
	public void limpar_esvazia_tabela_totais_e_justificacao()
	{
		set("n_accao_d", 0, "1");
		set("orcamento_d", 0, "5");
		d5.getJTextArea_Justificacao().setText("Justificação");
		d5.clear_page();
		assertTrue(tab.isEmpty1());
		assertEquals("", d5.getJTextFieldTotalValor().getText());
		assertEquals("", d5.getJTextArea_Justificacao().getText());
	}

	@Test
	public void validar_as_sete_regras()
	{
		assertTrue(d5.validar_pg().getText().contains("Lista vazia"));

		set("n_accao_d", 0, "1");
		set("n_accao_d", 1, "1.1");
		set("estado_d", 1, "Não prevista");
		set("orcamento_d", 0, "100");
		set("orcamento_d", 1, "90");
		set("elegivel_d", 0, "200");
		set("elegivel_d", 1, "90");
		set("orcamentog_d", 0, "50");
		set("orcamentog_d", 1, "90");
		set("estado_d", 2, "Prevista");
		set("actividades_d", 2, "Feira");
		set("orcamento_d", 2, "5");
		set("elegivel_d", 2, "5");
		set("n_accao_d", 3, "2");
		String t = d5.validar_pg().getText();
		// Report lines number rows from 1, so model row 0 is "linha 1".
		assertTrue(t, t.startsWith("D5 - Plano Financeiro\n   Plano Financeiro Anual\n"));
		assertTrue(t, t.contains("Na linha 1 não está preenchido: Estado da Acção"));
		assertFalse(t, t.contains("Na linha 2 não está preenchido"));
		assertTrue(t, t.contains("Na linha 4 não está preenchido: Orçamento(PEA)"));
		assertTrue(t, t.contains("Na linha 4 não está preenchido: Orçamento Elegível(PEA)"));
		assertTrue(t, t.contains("Na linha 1 Freguesia - Território de intervenção da ITI"));
		// Validation writes this default freguesia into the empty cell of row 0.
		assertEquals("Território de intervenção da ITI", tab.getColValue("freguesia_d", 0));
		assertFalse(t, t.contains("Na linha 3 Freguesia"));
		// Action 1's own amounts (100, 200, 50) differ from its single sub-action's 90, so all
		// three sums are reported.
		assertTrue(t, t.contains("Na linha 1 o valor da acção não coincide"));
		assertTrue(t, t.contains("Na linha 1 o valor Elegível da acção não coincide"));
		assertTrue(t, t.contains("Na linha 1 o Orçamento Global da acção não coincide"));
		assertTrue(t, t.contains("Na linha 3 a acção é diferente da prevista no Plano Plurianual"));
		// In row 0, elegible 200 exceeds the budget of 100, and the budget of 100 exceeds the
		// global 50.
		assertTrue(t, t.contains("Na Linha 1 o Orçamento elegível não pode ser superior"));
		assertTrue(t, t.contains("Na Linha 1 o Orçamento(PEA) não pode ser superior ao Orçamento Global"));
		assertFalse(t, t.contains("Na Linha 2"));

		CBData.EnquadraLog.init_dados(1);
		CBData.EnquadraLog.setColValue("actividades_d", 0, "Feira");
		set("orcamentog_d", 2, "5");
		// Once the second table holds a matching "Feira" row and row 3 has a global amount, the
		// Plano Plurianual message goes away.
		assertFalse(d5.validar_pg().getText().contains("Na linha 3 a acção"));
	}

	@Test
	public void validar_sem_erros_num_plano_coerente()
	{
		set("n_accao_d", 0, "1");
		set("estado_d", 0, "Não prevista");
		set("freguesia_d", 0, "Ameal");
		set("orcamentog_d", 0, "10");
		set("orcamento_d", 0, "10");
		set("elegivel_d", 0, "10");
		// The exact report text expected when nothing is wrong.
		assertEquals("D5 - Plano Financeiro\n   Não foram encontrados erros\n", d5.validar_pg().getText());
	}

	@Test
	public void setPlanoAnualSize_redimensiona_o_quadro()
	{
		d5.setPlanoAnualSize(100, 2, "Plano");
		// A size of 100 with 2 gives a scroll pane of 198 pixels inside a 346-pixel parent.
		assertEquals(198, d5.getJScrollPane_PlanoAnual().getHeight());
		assertEquals(346, d5.getJScrollPane_PlanoAnual().getParent().getHeight());
		d5.setPlanoAnualSize(182, 0, "Plano");
	}
}
