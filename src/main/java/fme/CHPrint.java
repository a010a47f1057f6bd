/*
 * Prints one page on a single sheet through a PrinterJob. start must run first: it picks the job
 * and its default page format. scaleToWidth sets how many pixels map onto the printable width.
 * print_page shows the dialog, widens the containers of the page's first table by dx_expand,
 * prints, and then puts back the recorded sizes. print has the Printable signature: it draws the
 * header and footers in the margins and paints the page scaled and clipped.
 */
package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** Prints a page on one sheet: the header on top, the page scaled inside the margins, the footers below. */
class CHPrint
{
	int dx_expand = 0;
	int margem_x = 0;
	int margem_y = 0;
	String header = null;
	String footer_medida = null;
	String footer_pag = null;
	String footer_promotor = null;

	private Pagina_Base page;
	private PrinterJob job = null;
	private PageFormat pf = null;
	private int width = 1;

	CHPrint(Pagina_Base page) { this.page = page; }

	/** Takes the PrinterJob (the class named by the property java.awt.printerjob, if set) and its default page. */
	void start()
	{
		String nm = System.getProperty("java.awt.printerjob");
		try
		{
			job = nm == null ? PrinterJob.getPrinterJob() : (PrinterJob) Class.forName(nm).getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
		pf = job.defaultPage();
	}

	/** w pixels fill the printable width. */
	void scaleToWidth(int w) { width = w; }

	/** The print dialog, then the page printed, with the wide table's containers dx_expand wider. */
	void print_page()
	{
		job.setPrintable(page, pf);
		if (!job.printDialog()) return;
		Map<Component, Dimension> sizes = new LinkedHashMap<>();
		// Walks from the table's scroll pane up through each parent until it reaches the page
		// itself, recording each size before changing it. The loop ends at once when there is no
		// table or dx_expand is 0.
		for (Component c = tabela((Container) page); c != null && dx_expand > 0; c = c == page ? null : c.getParent())
		{
			sizes.put(c, c.getSize());
			c.setSize(c.getWidth() + dx_expand, c.getHeight());
		}
		((Component) page).validate();
		try { job.print(); }
		catch (PrinterException e) { JOptionPane.showMessageDialog(null, e.getMessage(), "Erro ao imprimir", JOptionPane.ERROR_MESSAGE); }
		finally
		{
			// Every recorded size is restored even when printing throws, so the page on screen
			// keeps its layout.
			for (Map.Entry<Component, Dimension> s : sizes.entrySet()) s.getKey().setSize(s.getValue());
			((Component) page).validate();
		}
	}

	/** The scroll pane of the first table in c. */
	private JScrollPane tabela(Container c)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof JScrollPane && ((JScrollPane) k).getViewport().getView() instanceof JTable) return (JScrollPane) k;
			JScrollPane sp = k instanceof Container ? tabela((Container) k) : null;
			if (sp != null) return sp;
		}
		return null;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Only index 0 exists, so the whole page goes on one sheet.
		if (pageIndex > 0) return Printable.NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g.create();
		double x = pf.getImageableX() + margem_x, y = pf.getImageableY() + margem_y;
		double w = pf.getImageableWidth() - 2 * margem_x, h = pf.getImageableHeight() - 2 * margem_y;
		g2.setFont(fmeFrame.letra_titulo);
		// The header sits halfway up the top margin and the footers halfway down the bottom one.
		// With margem_y 40, the header baseline is 20 above the content area.
		if (header != null) g2.drawString(header, (float) x, (float) (y - margem_y / 2));
		int base = (int) (y + h + margem_y / 2);
		if (footer_medida != null) g2.drawString(footer_medida, (float) x, base);
		if (footer_pag != null) g2.drawString(footer_pag, (float) (x + w / 2), base);
		// The right-hand footer is right-aligned by subtracting its measured width in the title
		// font.
		if (footer_promotor != null) g2.drawString(footer_promotor, (float) (x + w - g2.getFontMetrics().stringWidth(footer_promotor)), base);
		g2.translate(x, y);
		g2.clipRect(0, 0, (int) w, (int) h);
		// Both axes use the width ratio, which keeps the proportions. For example, a printable
		// width of 470 with width 940 gives a scale of 0.5; anything taller than h after scaling
		// is clipped.
		g2.scale(w / width, w / width);
		((Component) page).printAll(g2);
		g2.dispose();
		return Printable.PAGE_EXISTS;
	}
}
