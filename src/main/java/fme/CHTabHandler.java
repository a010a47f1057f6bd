package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Joins a JTable to its CBTabela: the table shows the visible columns only, each keeping its model
 * index. Each set_col_* takes a model index and sets that column's width to weight x width.
 */
class CHTabHandler
{
	int width = 0;

	private CBTabela tab;
	private JTable_Tip table;

	CHTabHandler(CBTabela tab, JTable_Tip t)
	{
		this.tab = tab;
		table = t;
		t.setModel(tab);
		t.createDefaultColumnsFromModel();
		t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for (int i = tab.cols.length - 1; i >= 0; i--)
			if (!tab.cols[i].visible) t.removeColumn(t.getColumnModel().getColumn(i));
	}

	private TableColumn set_col(int col, double w)
	{
		TableColumn c = table.getColumnModel().getColumn(table.convertColumnIndexToView(col));
		c.setPreferredWidth((int) (w * width));
		c.setWidth((int) (w * width));
		return c;
	}

	private TableColumn set_col(int col, double w, String align)
	{
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setHorizontalAlignment("C".equals(align) ? SwingConstants.CENTER : "R".equals(align) ? SwingConstants.RIGHT : SwingConstants.LEFT);
		TableColumn c = set_col(col, w);
		c.setCellRenderer(r);
		return c;
	}

	void set_col_text(int col, double w, String align) { set_col(col, w, align); }

	void set_col_check(int col, double w) { set_col(col, w); }

	/** "" then column shown of each row of t (none when t is null). */
	private SteppedComboBox combo(CTabela t, int shown, int popupW)
	{
		SteppedComboBox cb = new SteppedComboBox(popupW);
		cb.addItem("");
		for (int i = 0; t != null && i < t.rows.length; i++) cb.addItem(t.rows[i][shown]);
		return cb;
	}

	/** A fixed list. */
	void set_col_comboS(int col, double w, String align, CTabela t, int shown, int popupW)
	{
		set_col(col, w, align).setCellEditor(new DefaultCellEditor(combo(t, shown, popupW)));
	}

	/**
	 * The same list, editable, and filled when editing starts on a row by the table's method
	 * _filter_populate_<t's name in lower case>(SteppedComboBox, int row); with t null, free text.
	 */
	void set_col_comboF(int col, double w, String align, CTabela t, int shown, int popupW)
	{
		SteppedComboBox cb = combo(t, shown, popupW);
		cb.setEditable(true);
		set_col(col, w, align).setCellEditor(new DefaultCellEditor(cb) {
			private static final long serialVersionUID = 1L;

			public Component getTableCellEditorComponent(JTable tb, Object v, boolean sel, int row, int c)
			{
				if (t != null) try
				{
					tab.getClass().getDeclaredMethod("_filter_populate_" + t.name.toLowerCase(), SteppedComboBox.class, int.class).invoke(tab, cb, row);
				}
				catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
				return super.getTableCellEditorComponent(tb, v, sel, row, c);
			}
		});
	}
}
