package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

/** Insert adds an empty row under the selected one, or at the end when none is selected. */
class TableKeyListener extends KeyAdapter
{
	private CBTabela tab;

	TableKeyListener(CBTabela tab) { this.tab = tab; }

	public void keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() != KeyEvent.VK_INSERT) return;
		int sel = ((JTable) e.getSource()).getSelectedRow();
		int row = sel < 0 ? tab.dados.size() : sel + 1;
		tab.dados.add(row, tab.linha_vazia());
		tab.fireTableRowsInserted(row, row);
	}
}
