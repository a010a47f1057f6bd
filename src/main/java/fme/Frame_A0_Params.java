/*
 * Shows the opening page of the form: a framed header with three logos, a measure title, a notice
 * line and a red line whose text depends on the server, above a second framed panel holding the
 * selected type in a very large font. The constructor builds every component once with absolute
 * bounds. set_params then fills the labels from a parameter map, and medida, aviso and tipo read
 * them back as single-spaced text. Printing goes through CHPrint, and clearing and validation go
 * through the CBData_Params record, which must be assigned before clear_page or validar_pg run.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_A0_Params extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;
	private JPanel jPanel_Inicio = null;
	private JLabel jLabel_Proder = null;
	private JLabel jLabel_Europa = null;
	private JLabel jLabel_Minist = null;
	private JLabel jLabel_Medida = null;
	private JLabel jLabel_Aviso = null;
	private JLabel jLabel_Testes = null;
	private JPanel jPanel_Selected = null;
	private JLabel jLabel_Selected = null;

	/**
	 * Public and null until other code assigns it; clear_page and validar_pg dereference it
	 * directly.
	 */
	public CBRegisto_Params CBData_Params = null;
		
	/**
	 * Reads the measure title back as plain text: the label text goes through fmeFrame.clean, then
	 * every run of whitespace in the result becomes one space, so "a \n   b" comes back as "a b".
	 */
	public String medida() { return fmeFrame.clean(jLabel_Medida.getText()).replaceAll("\\s+"," "); }	
	public String aviso() { return fmeFrame.clean(jLabel_Aviso.getText()).replaceAll("\\s+"," "); }
	public String tipo() { return fmeFrame.clean(jLabel_Selected.getText()).replaceAll("\\s+"," "); }

	/**
	 * initialize builds all labels through getJContentPane, so set_params and the three readers
	 * can use them right after construction.
	 */
	public Frame_A0_Params() { super(); initialize(); }
		
	@Override
	public void set_params(String tag, HashMap params)
	{
		// The red label gets one text when CBData.server equals one fixed name and another when it
		// starts with "10"; in every other case it is blanked.
		jLabel_Testes.setText(CBData.server.equals("sgo") ? "VERSÃO GPP 2.01 de 2009-01-16" : CBData.server.startsWith("10") ? "VERSÃO DRAP 2.01 de 2009-01-16" : "");
		// The regex matches a literal backslash followed by n, so a value such as A\nB becomes
		// A<br>B, an HTML line break inside the label. MEDIDA and SELECTED must be in the map,
		// since a missing key yields null and replaceAll would then throw.
		jLabel_Medida.setText(fmeFrame.centered(((String) params.get("MEDIDA")).replaceAll("\\\\n", "<br>")));
		// AVISO is shown as given, without line-break conversion or centering.
		jLabel_Aviso.setText((String) params.get("AVISO"));
		jLabel_Selected.setText(fmeFrame.centered(((String) params.get("SELECTED")).replaceAll("\\\\n", "<br>")));
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// A height of 470 leaves room for the header panel (y 10, height 220) and the selection
		// panel (y 240, height 200), which together end at y 440.
		this.setSize(new Dimension(670, 470));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout every child keeps the exact bounds set in the getters below.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));	
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		// Built once; later calls return the same panel. Building it also builds both child panels
		// and all their labels.
		if(jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(getJPanel_Inicio(), null);
			jContentPane.add(getJPanel_Selected(), null);
		}
		return jContentPane;
	}
	/**
	 * This method initializes jPanel_Inicio	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Inicio()
	{
		if(jPanel_Inicio == null)
		{
			// The red label sits between the EU logo, which ends at x 157, and the ministry logo,
			// which starts at x 511. It lies below the measure and notice texts.
			jLabel_Testes = new JLabel();
			jLabel_Testes.setBounds(new Rectangle(162, 172, 340, 32));
			jLabel_Testes.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Testes.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Testes.setFont(fmeFrame.letra_grande); 
			jLabel_Testes.setForeground(Color.RED);
			
			jLabel_Proder = new JLabel();
			jLabel_Proder.setBounds(new Rectangle(12, 12, 155, 101));
			// Each logo loads as a resource relative to the fmeFrame class, so the image files
			// must sit on that class's package path.
			jLabel_Proder.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_PRODER.png")));
			jLabel_Proder.setHorizontalAlignment(SwingConstants.CENTER);

			jLabel_Europa = new JLabel();
			jLabel_Europa.setBounds(new Rectangle(12, 168, 145, 40));
			jLabel_Europa.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_UE.gif")));
			jLabel_Europa.setHorizontalAlignment(SwingConstants.CENTER);

			jLabel_Minist = new JLabel();
			jLabel_Minist.setBounds(new Rectangle(511, 168, 117, 40));
			jLabel_Minist.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_MADRP.gif")));
			jLabel_Minist.setHorizontalAlignment(SwingConstants.CENTER);

			jLabel_Medida = new JLabel();
			jLabel_Medida.setBounds(new Rectangle(184, 22, 444, 76));
			jLabel_Medida.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Medida.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Medida.setFont(fmeFrame.letra_grande);

			jLabel_Aviso = new JLabel();
			jLabel_Aviso.setBounds(new Rectangle(184, 110, 444, 32));
			jLabel_Aviso.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Aviso.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Aviso.setFont(fmeFrame.letra_grande);

			jPanel_Inicio = new JPanel();
			jPanel_Inicio.setBounds(new Rectangle(15, 10, 640, 220));
			jPanel_Inicio.setLayout(null);
			jPanel_Inicio.setBorder(fmeFrame.bordo_gravado);
			jPanel_Inicio.add(jLabel_Proder, null);
			jPanel_Inicio.add(jLabel_Europa, null);
			jPanel_Inicio.add(jLabel_Minist, null);
			jPanel_Inicio.add(jLabel_Medida, null);
			jPanel_Inicio.add(jLabel_Aviso, null);
			jPanel_Inicio.add(jLabel_Testes, null);
		}
		return jPanel_Inicio;
	}
	/**
	 * This method initializes jPanel_Selected	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Selected()
	{
		if(jPanel_Selected == null)
		{
			jLabel_Selected = new JLabel();
			jLabel_Selected.setBounds(new Rectangle(16, 20, 600, 162));
			jLabel_Selected.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Selected.setVerticalAlignment(SwingConstants.CENTER);
			// The selected type uses the largest font on the page, in a label filling most of the
			// 640 by 200 panel.
			jLabel_Selected.setFont(fmeFrame.letra_enorme);

			jPanel_Selected = new JPanel();
			jPanel_Selected.setLayout(null);
			jPanel_Selected.setBounds(new Rectangle(15, 240, 640, 200));
			jPanel_Selected.setBorder(fmeFrame.bordo_gravado);
			jPanel_Selected.add(jLabel_Selected, null);
		}
		return jPanel_Selected;
	}

	/**
	 * print_handler is replaced by a fresh CHPrint on every call and started before its fields are
	 * set.
	 */
	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// Nothing on this page runs past its panel, so no width is added: w is 640 and the page is
		// scaled to (int)(1.05 * 640) = 672.
		print_handler.dx_expand = 0;
		int w = jPanel_Inicio.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// This page puts no promoter name in the footer.
		print_handler.footer_promotor = null;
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
		// The record is emptied first and extract is called on it afterwards, in that order.
		CBData_Params.clear();
		CBData_Params.extract();
	}
	
	public CHValid_Grp validar_pg()
	{
		// The group's caption comes from the page number held in the record. The group collects
		// the record's own validation, with null passed for both arguments.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Params.pag));
		grp.add_grp(CBData_Params.validar(null, null));
		return grp;
	}

}
