package fme;

/** A validation message; err is the table cell it is about, if any. */
class CHValid_Msg
{
	String id;
	String text;
	TabError err;

	CHValid_Msg(String id, String text) { this.id = id; this.text = text; }
	CHValid_Msg(TabError err, String text) { this.err = err; this.id = err.colname; this.text = text; }
	/** The text is the row and the title of the empty column, filled in by the group. */
	CHValid_Msg(TabError err) { this(err, null); }
}
