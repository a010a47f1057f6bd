package fme;

import java.util.ArrayList;

import javax.swing.JComboBox;

/** A lookup list of String rows: 0 the code, 1 the description. */
class CTabela
{
	String name;
	String[][] rows;
	/** The rows that set_filter kept. */
	private ArrayList<String[]> kept = new ArrayList<>();

	CTabela(String name, String[][] rows) { this.name = name; this.rows = rows; }

	/** The colTo value of the first row whose colFrom is v; "" when none. */
	String lookup(int colFrom, String v, int colTo)
	{
		for (String[] r : rows)
			if (r[colFrom].equals(v)) return r[colTo];
		return "";
	}

	/** Keeps the rows whose col is v. */
	void set_filter(int col, String v)
	{
		kept.clear();
		for (String[] r : rows)
			if (r[col].equals(v)) kept.add(r);
	}

	void clear_combo() { kept.clear(); }

	/** "" and the kept rows' descriptions, the one of code selected. */
	void _populateComboBox(JComboBox<String> combo, String code)
	{
		combo.removeAllItems();
		combo.addItem("");
		for (String[] r : kept)
		{
			combo.addItem(r[1]);
			if (r[0].equals(code)) combo.setSelectedItem(r[1]);
		}
	}
}
