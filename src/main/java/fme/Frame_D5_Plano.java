/*
 * Shows the financial-plan page, stacked top to bottom at fixed positions in a 670 by 930 frame: a
 * title, a framed annual-plan table in a scroll pane, a panel with two read-only totals, and a
 * framed free-text justification area. The constructor builds every component once through lazy
 * getters. Public getters expose the table, the totals and the text area so other code can fill
 * them, and setPlanoAnualSize resizes the table area from line counts. Printing widens the page by
 * however far the table runs past its scroll pane. clear_page empties three data records, and
 * validar_pg runs seven checks on the annual-plan record.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_D5_Plano extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_SubTit = null;
	private JTextArea jTextArea_Justificacao = null;

	private JPanel jPanel_PlanoAnual = null;
	private JLabel jLabel_PlanoAnual = null;
	private JScrollPane jScrollPane_PlanoAnual = null;

	private JTable_Tip jTable_PlanoAnual = null;

	/**
	 * All three records start null and must be assigned by other code before clear_page runs;
	 * validar_pg needs only CBData_PlanoAnual.
	 */
	public CBRegisto_Normas CBData_Normas = null;
	public CBTabela_AnualPlano CBData_PlanoAnual = null;
	public CBRegisto_PlanoAnual CBData_PlanoAnualR = null;

/**
 * The scroll pane height becomes 98 plus nl. The framed panel grows to hold it, plus 12 pixels,
 * plus 13 pixels per nln line (2 when nln is 0), plus the height of the totals panel. For nl 40
 * and nln 2, the pane is 138 high and the panel 30 + 138 + 12 + 26 + 80 = 286. Only sizes change
 * and no panel is moved. The method reads components that exist only after construction.
 */
public void setPlanoAnualSize(int nl, int nln, String tit)
{
	jScrollPane_PlanoAnual.setSize(jScrollPane_PlanoAnual.getWidth(), 98 + nl);
	jPanel_PlanoAnual.setSize(640,
		jScrollPane_PlanoAnual.getY() + jScrollPane_PlanoAnual.getHeight() + 12 + (nln == 0 ? 2 : 13*nln) +
		jPanelValores.getHeight()
		);
}

	/**
	 * Private and read only by getPreferredSize, so changing them alters the reported preferred
	 * size but not the size set in initialize.
	 */
	private int my_height = 930;
	private int my_width = 670;

	/**
	 * The height, 930, matches setSize.
	 */
	public Dimension getPreferredSize() { return new Dimension(my_width, my_height); }	
	public Frame_D5_Plano() { super(); initialize(); }

	private void initialize()
	{
		this.setSize(new Dimension(670, 930));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout every child keeps the exact bounds set in its getter.
		this.getContentPane().setLayout(null);

		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));

	}
	private JPanel getJContentPane()
	{
		if(jContentPane == null)
		{
			// The vertical stack runs: title at y 16 (height 30), table panel at 57 (320), totals
			// at 389 (80), justification at 479 (437). The last one ends at 916, inside the
			// 930-pixel frame.
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBounds(new Rectangle(15, 16, 640, 30));
			jLabel_SubTit.setText("PLANO FINANCEIRO");
			jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new Dimension(655, 930));
			jContentPane.add(jLabel_SubTit, null);
			jContentPane.add(getJPanel_PlanoAnual(), null);
			jContentPane.add(getJPanelValores(), null);
			jContentPane.add(getJPanelJustificacao(), null);
		}
		return jContentPane;
	}
	
	private JPanel getJPanel_PlanoAnual()
	{
		if(jPanel_PlanoAnual == null)
		{ 
			jLabel_PlanoAnual = new JLabel();
			jLabel_PlanoAnual.setBounds(new Rectangle(14, 6, 620, 18));
			jLabel_PlanoAnual.setText("Plano Financeiro Anual");
			jLabel_PlanoAnual.setFont(fmeFrame.letra_titulo);
	
			// The panel field is assigned before getJScrollPane_PlanoAnual runs. That call creates
			// the table and passes it this panel, so calling it earlier would hand the table null.
			jPanel_PlanoAnual = new JPanel();
			jPanel_PlanoAnual.setLayout(null);
			jPanel_PlanoAnual.setBounds(new Rectangle(14, 57, 640, 320));
			jPanel_PlanoAnual.setBorder(fmeFrame.bordo_gravado);
			jPanel_PlanoAnual.setName("D5_Plano_Quadro");
			jPanel_PlanoAnual.add(jLabel_PlanoAnual, null);
			jPanel_PlanoAnual.add(getJScrollPane_PlanoAnual(), null);
		}
		return jPanel_PlanoAnual;
	}

	public JScrollPane getJScrollPane_PlanoAnual()
	{ 
		if(jScrollPane_PlanoAnual == null)
		{ 
			jScrollPane_PlanoAnual = new JScrollPane();
			jScrollPane_PlanoAnual.setBounds(new Rectangle(14, 30, 610, 280));
			jScrollPane_PlanoAnual.setViewportView(getJTable_PlanoAnual());
			jScrollPane_PlanoAnual.setName("D5_Plano_ScrollPane");
			// Both scroll bars always show, so the viewport keeps the same size whether or not the
			// table is wider or longer than it.
			jScrollPane_PlanoAnual.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoAnual.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoAnual.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_PlanoAnual;
	}

	public JTable_Tip getJTable_PlanoAnual()
	{ 
		if(jTable_PlanoAnual == null)
		{ 
			// Receives the table panel, which already exists when this runs during construction.
			// Each row is 20 pixels high.
			jTable_PlanoAnual = new JTable_Tip(60, 31, jPanel_PlanoAnual);
			jTable_PlanoAnual.setName("D5_Plano_Tabela");
			jTable_PlanoAnual.setRowHeight(20);
		}
		return jTable_PlanoAnual;
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// Calcular quanto a tabela "ultrapassa" o painel...
		print_handler.dx_expand = Math.max(0, jTable_PlanoAnual.getWidth() - jScrollPane_PlanoAnual.getWidth());
		int w = jPanel_PlanoAnual.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05 * w));

		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the value of the "nome" field of CBData.Promotor.
		print_handler.footer_promotor = 
			CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Hands each page request to the CHPrint made in print_page, so print_page must run first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// All three records are emptied, including CBData_Normas and CBData_PlanoAnualR, neither
		// of which validar_pg checks.
		CBData_PlanoAnual.clear();
		CBData_PlanoAnualR.clear();
		CBData_Normas.clear();
	}
	public CHValid_Grp validar_pg()
	{
		// The caption comes from the table record's page. The seven checks run in order, each
		// given null and the table panel's title text, and their results join the group in that
		// same order.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_PlanoAnual.pag));
		grp.add_grp(CBData_PlanoAnual.validar(null, jLabel_PlanoAnual.getText()));
		grp.add_grp(CBData_PlanoAnual.validar1(null, jLabel_PlanoAnual.getText()));
		grp.add_grp(CBData_PlanoAnual.validar2(null, jLabel_PlanoAnual.getText()));
		grp.add_grp(CBData_PlanoAnual.validar3(null, jLabel_PlanoAnual.getText()));
		grp.add_grp(CBData_PlanoAnual.validar4(null, jLabel_PlanoAnual.getText()));
		grp.add_grp(CBData_PlanoAnual.validar5(null, jLabel_PlanoAnual.getText()));
		grp.add_grp(CBData_PlanoAnual.validar6(null, jLabel_PlanoAnual.getText()));
		return grp;
	}

	/**
	 * Declared here but built during construction through getJContentPane, so setPlanoAnualSize
	 * can read the height of jPanelValores.
	 */
	private JPanel jPanelValores = null;
	private JLabel jLabelTotal = null;
	private JLabel jLabelMontanteTotalElegivel = null;
	private JTextField jTextFieldTotalValor = null;
	private JTextField jTextFieldTotalValorElegivel = null;
	private JPanel jPanelJustificacao = null;
	private JScrollPane jScrollPane_Justificacao;

	private JLabel jLabel_Justificacao = null;

	/**
	 * This method initializes jPanelValores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelValores() {
		if (jPanelValores == null) {
			jLabelMontanteTotalElegivel = new JLabel();
			jLabelMontanteTotalElegivel.setBounds(new Rectangle(79, 45, 415, 25));
			jLabelMontanteTotalElegivel.setText("Total elegível para o ano N do Plano de Execução Anual........................................");
			jLabelTotal = new JLabel();
			jLabelTotal.setText("Total para o ano N do Plano de Execução Anual..................................................");
			jLabelTotal.setBounds(new Rectangle(79, 14, 415, 25));
			jPanelValores = new JPanel();
			jPanelValores.setLayout(null);
			jPanelValores.setBounds(new Rectangle(14, 389, 640, 80));
			jPanelValores.setBorder(fmeFrame.bordo_gravado);
			jPanelValores.add(jLabelTotal, null);
			jPanelValores.add(jLabelMontanteTotalElegivel, null);
			jPanelValores.add(getJTextFieldTotalValor(), null);
			jPanelValores.add(getJTextFieldTotalValorElegivel(), null);
		}
		return jPanelValores;
	}

	/**
	 * This method initializes jTextFieldTotalValor	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValor() {
		// Read-only and right-aligned, so the user cannot type here; other code writes the total
		// through this public getter.
		if (jTextFieldTotalValor == null) {
			jTextFieldTotalValor = new JTextField();
			jTextFieldTotalValor.setBounds(new Rectangle(507, 14, 127, 25));
			jTextFieldTotalValor.setText("");
			jTextFieldTotalValor.setEditable(false);
			jTextFieldTotalValor.setBorder(fmeFrame.bordo_gravado);
			jTextFieldTotalValor.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextFieldTotalValor;
	}

	/**
	 * This method initializes jTextFieldTotalValorElegivel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValorElegivel() {
		// Same setup as the total field, one row lower at y 45, beside the eligible-total label.
		if (jTextFieldTotalValorElegivel == null) {
			jTextFieldTotalValorElegivel = new JTextField();
			jTextFieldTotalValorElegivel.setBounds(new Rectangle(507, 45, 127, 25));
			jTextFieldTotalValorElegivel.setText("");
			jTextFieldTotalValorElegivel.setEditable(false);
			jTextFieldTotalValorElegivel.setBorder(fmeFrame.bordo_gravado);
			jTextFieldTotalValorElegivel.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextFieldTotalValorElegivel;
	}

	/**
	 * This method initializes jPanelJustificacao	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanelJustificacao()
	{
		if(jPanelJustificacao == null)
		{
			jLabel_Justificacao = new JLabel();
			jLabel_Justificacao.setBounds(new Rectangle(15, 16, 541, 17));
			jLabel_Justificacao.setText("Justificação do orçamento");
			jLabel_Justificacao.setFont(fmeFrame.letra_titulo);
			
			jPanelJustificacao = new JPanel();
			jPanelJustificacao.setLayout(null);
			// The framed justification panel starts at y 479, 10 pixels below the totals panel.
			jPanelJustificacao.setBounds(new Rectangle(15, 479, 640, 437));
			jPanelJustificacao.setName("D5_Justificacao_Quadro");
			jPanelJustificacao.add(getJScrollPane_Justificacao(), null);
			jPanelJustificacao.add(jLabel_Justificacao, null);
			jPanelJustificacao.setBorder(fmeFrame.bordo_gravado);
		}
		return jPanelJustificacao;
	}

	private JScrollPane getJScrollPane_Justificacao()
	{
		if(jScrollPane_Justificacao == null)
		{
			jScrollPane_Justificacao = new JScrollPane();
			jScrollPane_Justificacao.setBounds(new Rectangle(14, 50, 610, 380));
			jScrollPane_Justificacao.setBorder(fmeFrame.bordo_simples);
			// Only the vertical bar appears, and only when needed. The text area wraps its lines,
			// so text never grows wider than the viewport.
			jScrollPane_Justificacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Justificacao.setViewportView(getJTextArea_Justificacao());
			jScrollPane_Justificacao.setName("D5_Justificacao_ScrollPane");
			// Under the parent's null layout this preferred size does not decide the shown size;
			// the bounds above do.
			jScrollPane_Justificacao.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Justificacao;
	}

	public JTextArea getJTextArea_Justificacao()
	{
		if(jTextArea_Justificacao == null)
		{
			jTextArea_Justificacao = new JTextArea();
			jTextArea_Justificacao.setFont(fmeFrame.letra);
			// Lines wrap at word boundaries rather than mid-word, inside a 5-pixel margin on every
			// side.
			jTextArea_Justificacao.setLineWrap(true);
			jTextArea_Justificacao.setWrapStyleWord(true);
			jTextArea_Justificacao.setName("D5_Justificacao_TextArea");
			jTextArea_Justificacao.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Justificacao;
	}
	
}
