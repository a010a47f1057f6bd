package fme;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

/** A table's rows of Strings ("" when empty) and its TableModel, one column for each cols entry. */
class CBTabela extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;

	String tag = null;
	boolean started = false;
	CHTabColModel[] cols = null;
	ArrayList<String[]> dados = new ArrayList<>();
	CHTabHandler handler = null;
	GroupableTableHeaderUI ui = null;

	public String getPagina() { return null; }

	void init_dados(int n)
	{
		dados.clear();
		for (int i = 0; i < n; i++) dados.add(linha_vazia());
	}

	/** A row of empty cells. */
	String[] linha_vazia()
	{
		String[] linha = new String[cols.length];
		Arrays.fill(linha, "");
		return linha;
	}

	/** Joins table t to this model; a later call replaces the handler. */
	void init_handler(JTable_Tip t) { handler = new CHTabHandler(this, t); }

	private int col(String name)
	{
		for (int i = 0; i < cols.length; i++)
			if (cols[i].name.equals(name)) return i;
		throw new IllegalArgumentException(name);
	}

	String getColValue(String name, int row) { return dados.get(row)[col(name)]; }

	/** Stores v without calling on_update. */
	void setColValue(String name, int row, String v)
	{
		dados.get(row)[col(name)] = v;
		fireTableDataChanged();
	}

	/** Called after a value is entered. */
	void on_update(String colname, int row, String v, String old) { }

	boolean isRowEmpty(int row)
	{
		for (String s : dados.get(row))
			if (s.length() > 0) return false;
		return true;
	}

	boolean isEmpty1()
	{
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i)) return false;
		return true;
	}

	/** The empty cells of a row that the mask marks 'R'; null for an empty row. */
	TabError[] isIncompletAll(int row, String mask)
	{
		if (isRowEmpty(row)) return null;
		ArrayList<TabError> e = new ArrayList<>();
		for (int k = 0; k < mask.length(); k++)
			if (mask.charAt(k) == 'R' && dados.get(row)[k].length() == 0) e.add(new TabError(row, k, cols[k].name));
		return e.toArray(new TabError[0]);
	}

	void clear()
	{
		for (String[] linha : dados) Arrays.fill(linha, "");
		fireTableDataChanged();
	}

	public int getRowCount() { return dados.size(); }
	public int getColumnCount() { return cols.length; }
	public String getColumnName(int col) { return cols[col].title; }
	public Class<?> getColumnClass(int col) { return cols[col].is_check ? Boolean.class : String.class; }
	public boolean isCellEditable(int row, int col) { return true; }

	public Object getValueAt(int row, int col)
	{
		String v = dados.get(row)[col];
		return cols[col].is_check ? Boolean.valueOf(v.equals("S")) : v;
	}

	/** The editors' way in: checks the value, stores it, calls on_update and refreshes the table. */
	public void setValueAt(Object value, int row, int col)
	{
		String v = cols[col].is_check ? (Boolean.TRUE.equals(value) ? "S" : "") : value == null ? "" : value.toString();
		String old = dados.get(row)[col];
		if (cols[col].vld != null && v.length() > 0)
		{
			String ok = CFLib.validar(cols[col].vld, v);
			if (ok == null)
			{
				JOptionPane.showMessageDialog(null, "Valor não válido " + v + " em " + cols[col].title, "Erro", JOptionPane.ERROR_MESSAGE);
				return;
			}
			v = ok;
		}
		dados.get(row)[col] = v;
		on_update(cols[col].name, row, v, old);
		fireTableDataChanged();
	}
}
