package fme;

import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;

/** A JTable whose tooltip over a cell is that cell's full text. */
class JTable_Tip extends JTable
{
	private static final long serialVersionUID = 1L;

	public CBTabela tab = null;

	JTable_Tip(int rows, int cols, JPanel panel) { super(rows, cols); }

	public String getToolTipText(MouseEvent e)
	{
		int row = rowAtPoint(e.getPoint()), col = columnAtPoint(e.getPoint());
		Object v = row < 0 || col < 0 ? null : getValueAt(row, col);
		return v instanceof String && ((String) v).length() > 0 ? (String) v : null;
	}
}
