/*
 * Keeps a record as an array of named String fields, each optionally mirrored into a text
 * component. validar adds one message to a group for each field that is still empty.
 */
package fme;

import javax.swing.text.JTextComponent;

/** A record of named fields. */
class CBRegisto
{
	/** A field; bound to a text component when comp is set. */
	static class Campo
	{
		String name;
		String v = "";
		JTextComponent comp;

		Campo(String name, JTextComponent comp) { this.name = name; this.comp = comp; }

		void setStringValue(String s)
		{
			v = s;
			if (comp != null) comp.setText(s);
		}
	}

	String tag = null;
	String pag = null;
	Campo[] campos = new Campo[0];

	Campo getByName(String name)
	{
		for (Campo c : campos)
			if (c.name.equals(name)) return c;
		return null;
	}

	void clear()
	{
		for (Campo c : campos) c.setStringValue("");
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text)
	{
		// A null group is replaced by a new one owned by this record, so a caller can start a
		// message list here.
		if (err_list == null) err_list = new CHValid_Grp(this, err_text);
		for (Campo c : campos)
			if (c.v.length() == 0) err_list.add_msg(new CHValid_Msg(c.name, "O campo " + c.name + " não está preenchido"));
		return err_list;
	}
}
