/*
 * Prints into in-memory images instead of sending output to a device, so tests can check
 * pagination. `print` renders pages 0 and 1, records each return value of `Printable.print` in
 * `paginas` and the component's width in `largura`. `setPrintable` must come first, and the
 * printable must also be a `Component`. The remaining methods accept any input and do nothing.
 */
package fme;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

/** A printer for the tests: prints pages 0 and 1 into an image, keeping what print returned and the page's width. */
public class TestPrinterJob extends PrinterJob
{
	/**
	 * Static so tests can read them after printing; page 0's result comes first, and the list is
	 * cleared on every call to `print`.
	 */
	static List<Integer> paginas = new ArrayList<>();
	static int largura;

	private Printable printable;
	private PageFormat pf;

	public void print() throws PrinterException
	{
		paginas.clear();
		// Throws ClassCastException if the printable is not a Component.
		largura = ((Component) printable).getWidth();
		for (int i = 0; i < 2; i++)
			paginas.add(printable.print(new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB).createGraphics(), pf, i));
	}

	public void setPrintable(Printable p, PageFormat f) { printable = p; pf = f; }
	public boolean printDialog() { return true; }
	public PageFormat defaultPage(PageFormat p) { return p; }
	/**
	 * `defaultPage()` passes a new format to the override below, which returns it unchanged.
	 */
	public void setPrintable(Printable p) { setPrintable(p, defaultPage()); }
	public void setPageable(Pageable d) { throw new UnsupportedOperationException(); }
	public PageFormat pageDialog(PageFormat p) { return p; }
	public PageFormat validatePage(PageFormat p) { return p; }
	public void setCopies(int c) { }
	public int getCopies() { return 1; }
	public String getUserName() { return ""; }
	public void setJobName(String n) { }
	public String getJobName() { return ""; }
	public void cancel() { }
	public boolean isCancelled() { return false; }
}
