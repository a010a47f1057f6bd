/*
 * Builds the main window around the shared page registry. Selecting a caption puts that page into
 * the right-hand scroll pane, and the Página menu runs validate, print or clear on whichever page
 * is selected. main must register the pages before CBData.init, because each record finds its page
 * by name. main then passes the loaded properties to every page and extracts the params before
 * showing the window.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * The main window: the page list on the left, the page chosen on the right, and the menu "Página"
 * acting on the page shown.
 */
public class fmeFrame extends JFrame
{
	private static final long serialVersionUID = 1L;

	static Border bordo_vazio = BorderFactory.createEmptyBorder();
	static Border bordo_gravado = BorderFactory.createEtchedBorder();
	static Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
	static Border bordo_simples = BorderFactory.createLineBorder(Color.GRAY);

	static Font letra = new Font("Dialog", Font.PLAIN, 12);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 13);
	static Font letra_grande = new Font("Dialog", Font.BOLD, 16);
	static Font letra_enorme = new Font("Dialog", Font.BOLD, 24);

	static CPaginas Paginas = new CPaginas();

	private JScrollPane jScrollPane_Pagina = null;

	/** s centred as HTML, for a JLabel. */
	static String centered(String s) { return "<html><center>" + s + "</center></html>"; }

	/** HTML to plain text: each <br> becomes a line break, every other tag is dropped. */
	static String clean(String s) { return s.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]*>", ""); }

	public fmeFrame()
	{
		super("Formulário");
		jScrollPane_Pagina = new JScrollPane();
		// The listener is added before selecting index 0, so that selection already puts the first
		// page in view.
		Paginas.addListSelectionListener(e -> jScrollPane_Pagina.setViewportView((Component) pagina()));
		Paginas.setSelectedIndex(0);

		JMenu jMenu_Pagina = new JMenu("Página");
		jMenu_Pagina.add(new JMenuItem("Validar")).addActionListener(e -> {
			JTextArea texto = new JTextArea(pagina().validar_pg().getText());
			texto.setEditable(false);
			JScrollPane painel = new JScrollPane(texto);
			// The height is the text's preferred height plus 10, capped at 400. For example, a
			// 150-pixel text gives a 160-pixel pane.
			painel.setPreferredSize(new Dimension(600, Math.min(400, texto.getPreferredSize().height + 10)));
			JOptionPane.showMessageDialog(this, painel, "Validar", JOptionPane.INFORMATION_MESSAGE); });
		jMenu_Pagina.add(new JMenuItem("Imprimir")).addActionListener(e -> pagina().print_page());
		jMenu_Pagina.add(new JMenuItem("Limpar")).addActionListener(e -> pagina().clear_page());
		JMenuBar jMenuBar = new JMenuBar();
		jMenuBar.add(jMenu_Pagina);
		setJMenuBar(jMenuBar);

		getContentPane().add(new JScrollPane(Paginas), BorderLayout.WEST);
		getContentPane().add(jScrollPane_Pagina, BorderLayout.CENTER);
		setSize(900, 700);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/** The page shown. */
	Pagina_Base pagina() { return (Pagina_Base) Paginas.pages.get(Paginas.getSelectedIndex()); }

	/** Reads the params (args[0], or the bundled params.properties), builds the pages and shows the window. */
	public static void main(String[] args) throws Exception
	{
		Properties p = new Properties();
		// args[0] is read as a file path. Without it, params.properties is loaded from the
		// classpath beside this class. Either is decoded as UTF-8, so accented values load intact.
		try (InputStream in = args.length > 0 ? new FileInputStream(args[0]) : fmeFrame.class.getResourceAsStream("params.properties"))
		{
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		HashMap<Object, Object> params = new HashMap<>(p);

		Paginas.add("Params", "A0 - Parâmetros", new Frame_A0_Params());
		Paginas.add("PlanoAnual", "D5 - Plano Financeiro", new Frame_D5_Plano());
		// Must follow the add calls: each record constructor looks its page up through
		// Paginas.getPage and returns early when the page is absent.
		CBData.init();
		// Set before the set_params loop; the test shows that the Params page's label depends on
		// this value.
		CBData.server = p.getProperty("SERVER", "");
		for (int i = 0; i < Paginas.pages.size(); i++)
			Paginas.pages.get(i).set_params(Paginas.names.get(i), params);
		// Runs after set_params, so the fields take the texts the page has just received.
		CBData.Params.extract();
		new fmeFrame().setVisible(true);
	}
}
