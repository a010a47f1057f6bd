package fme;

/**
 * A table column: its name, its title, whether it is shown, and its check (CFLib) when it has one.
 * The third and fourth arguments are not read here.
 */
class CHTabColModel
{
	String name;
	String title;
	boolean visible;
	String vld;
	boolean is_check = false;

	CHTabColModel(String name, String title, int n, boolean b, boolean visible, String vld)
	{
		this.name = name;
		this.title = title;
		this.visible = visible;
		this.vld = vld;
	}
}
