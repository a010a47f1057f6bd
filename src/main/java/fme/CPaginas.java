/*
 * Registers pages as three parallel lists of name, caption and frame, which add keeps in step. The
 * captions are shown as a single-selection list, and the selected index is also the index into
 * pages.
 */
package fme;

import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

/** The page registry, shown as the list of page captions. */
class CPaginas extends JList<String>
{
	private static final long serialVersionUID = 1L;

	private DefaultListModel<String> captions = new DefaultListModel<>();
	ArrayList<String> names = new ArrayList<>();
	ArrayList<DefaultFrame> pages = new ArrayList<>();

	CPaginas()
	{
		setModel(captions);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	void add(String name, String caption, DefaultFrame page)
	{
		names.add(name);
		captions.addElement(caption);
		pages.add(page);
	}

	/**
	 * The first page with that name is returned; an unknown name gives null.
	 */
	DefaultFrame getPage(String name) { int i = names.indexOf(name); return i < 0 ? null : pages.get(i); }
	String getCaption(String name) { int i = names.indexOf(name); return i < 0 ? null : captions.get(i); }
	/** The caption of the page shown. */
	String getCaption() { return getSelectedValue(); }
}
