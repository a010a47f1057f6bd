package fme;

/** A cell of a table that a check found wrong. */
class TabError
{
	int row;
	int col;
	String colname;

	TabError(int row, int col, String colname) { this.row = row; this.col = col; this.colname = colname; }
}
