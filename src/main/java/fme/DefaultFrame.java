package fme;

import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/** A page: an internal frame shown without its title bar, at the size it sets itself. */
public class DefaultFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1L;

	CHPrint print_handler = null;

	public DefaultFrame()
	{
		super();
		((BasicInternalFrameUI) getUI()).setNorthPane(null);
		setVisible(true);
	}

	public Dimension getPreferredSize() { return getSize(); }

	/** Takes the start's params; a page that shows none leaves this as it is. */
	public void set_params(String tag, HashMap params) { }
}
