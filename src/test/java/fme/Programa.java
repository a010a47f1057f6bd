/*
 * Starts the application once through its `main`, passing a temporary properties file, then runs a
 * Swing timer every 50 ms. Each tick records the texts of every showing dialog and disposes of the
 * dialog, so tests never block on one. `dialogos()` hands back and clears what has been recorded.
 */
package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

/** Starts the program once, as main does, and closes its dialogs, keeping their texts. */
class Programa
{
	/**
	 * Filled on the timer's thread and read on the test thread, so every access locks on the list.
	 */
	static final List<String> dialogos = new ArrayList<>();
	private static boolean started = false;

	static synchronized void start() throws Exception
	{
		if (started) return;
		started = true;
		File f = File.createTempFile("params", ".properties");
		// The file is removed when the JVM exits.
		f.deleteOnExit();
		Files.write(f.toPath(), "MEDIDA=Medida 1\\\\n2\nAVISO=Aviso 7\nSELECTED=Tipo\\\\nA\nSERVER=sgo\n".getBytes(StandardCharsets.UTF_8));
		fmeFrame.main(new String[] { f.getPath() });
		new Timer(50, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
				{
					synchronized (dialogos) { dialogos.add(texto(w)); }
					w.dispose();
				}
		}).start();
	}

	/** The texts shown in c, one a line. */
	private static String texto(Container c)
	{
		String s = "";
		// Walks the tree depth-first; each label or text component adds its text and a newline,
		// and any other leaf adds nothing.
		for (Component k : c.getComponents())
			s += k instanceof JLabel ? ((JLabel) k).getText() + "\n" : k instanceof JTextComponent ? ((JTextComponent) k).getText() + "\n"
				: k instanceof Container ? texto((Container) k) : "";
		return s;
	}

	/** The dialogs shown since the last call. */
	static List<String> dialogos()
	{
		// Copying and clearing under one lock means no dialog can be lost between the two steps.
		synchronized (dialogos) { List<String> l = new ArrayList<>(dialogos); dialogos.clear(); return l; }
	}
}
