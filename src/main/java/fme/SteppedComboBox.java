package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/** A combo box whose open list is at least popupWidth wide. */
class SteppedComboBox extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	private int popupWidth;

	SteppedComboBox(int popupWidth) { this.popupWidth = popupWidth; }

	/** The open list takes its width from here. */
	public Dimension getSize()
	{
		Dimension d = super.getSize();
		d.width = Math.max(d.width, popupWidth);
		return d;
	}
}
