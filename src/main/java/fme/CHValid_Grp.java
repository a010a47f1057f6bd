package fme;

import java.util.ArrayList;

/** A group of validation messages and sub-groups, under a title. */
class CHValid_Grp
{
	private Object owner;
	private String title;
	private ArrayList<CHValid_Msg> msgs = new ArrayList<>();
	private ArrayList<CHValid_Grp> grps = new ArrayList<>();

	CHValid_Grp(String title) { this(null, title); }
	CHValid_Grp(Object owner, String title) { this.owner = owner; this.title = title; }

	void add_grp(CHValid_Grp grp) { grps.add(grp); }

	/**
	 * Fills in the message of a table error: %L is the row number, %o that row's value of the
	 * error's column in the group's table.
	 */
	void add_msg(CHValid_Msg msg)
	{
		TabError e = msg.err;
		CBTabela tab = owner instanceof CBTabela ? (CBTabela) owner : null;
		if (msg.text == null) msg.text = "Na linha %L não está preenchido: " + tab.cols[e.col].title;
		if (e != null) msg.text = msg.text.replace("%L", String.valueOf(e.row + 1));
		if (e != null && msg.text.contains("%o")) msg.text = msg.text.replace("%o", tab.getColValue(e.colname, e.row));
		msgs.add(msg);
	}

	/** The messages here and in the sub-groups. */
	int count()
	{
		int n = msgs.size();
		for (CHValid_Grp g : grps) n += g.count();
		return n;
	}

	/** The text of the dialog: the title, then the messages and the sub-groups that hold any, indented. */
	String getText() { return count() == 0 ? title + "\n   Não foram encontrados erros\n" : getText(""); }

	private String getText(String ind)
	{
		String s = "";
		if (title != null) { s = ind + title + "\n"; ind += "   "; }
		for (CHValid_Msg m : msgs) s += ind + m.text + "\n";
		for (CHValid_Grp g : grps)
			if (g.count() > 0) s += g.getText(ind);
		return s;
	}
}
