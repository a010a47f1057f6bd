package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * A table header of grouped cells: each cell spans view columns and unit rows. The widths follow
 * the table's columns.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI
{
	private static class Cell
	{
		int col, row, w, h;
		String text;
	}

	private ArrayList<Cell> cells = new ArrayList<>();
	private int rows = 1;
	private int unit = 16;

	/** The header is rows unit rows high, a unit the height of a line of the table's header font. */
	void setH(int rows, JTable table)
	{
		this.rows = rows;
		unit = table.getFontMetrics(table.getTableHeader().getFont()).getHeight() + 2;
		table.getTableHeader().setReorderingAllowed(false);
	}

	/** A cell at view column col and unit row row, w columns wide and h rows high. */
	void add_col(int col, int row, int w, int h, String text)
	{
		Cell c = new Cell();
		c.col = col; c.row = row; c.w = w; c.h = h; c.text = text;
		cells.add(c);
	}

	public Dimension getPreferredSize(JComponent c)
	{
		return new Dimension(header.getColumnModel().getTotalColumnWidth(), rows * unit);
	}

	public void paint(Graphics g, JComponent c)
	{
		TableColumnModel cm = header.getColumnModel();
		JLabel label = new JLabel();
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		label.setFont(header.getFont());
		for (Cell k : cells)
		{
			int x = 0, w = 0;
			for (int i = 0; i < k.col + k.w && i < cm.getColumnCount(); i++)
				if (i < k.col) x += cm.getColumn(i).getWidth();
				else w += cm.getColumn(i).getWidth();
			label.setText(fmeFrame.centered(k.text.replaceAll("</?html>", "")));
			rendererPane.paintComponent(g, label, header, x, k.row * unit, w, k.h * unit, true);
		}
		rendererPane.removeAll();
	}
}
