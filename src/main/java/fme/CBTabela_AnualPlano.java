/*
 * Backs the annual-plan table on the PlanoAnual page. The constructor links the table to that page
 * and declares 29 columns: action number, state, descriptive and location fields, twelve month
 * check boxes and three budgets. It then builds a grouped five-row header and sets each column's
 * editor. on_update reacts to each edited cell: it maps concelho and freguesia descriptions to
 * codes, re-totals the PEA and eligible budgets of top-level actions into CBData.AnualPlanoR, and
 * checks action numbers for duplicates, a missing parent and bad shape. The validar methods each
 * append messages to a CHValid_Grp, creating it when given null, so callers can chain them.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_AnualPlano extends CBTabela 
{
	/**
	 * Returns the page key, which the constructor sets to "PlanoAnual" before anything else.
	 */
	@Override
	public String getPagina() { return pag; }

	/**
	 * Page that owns the table; it is null when fmeFrame.Paginas has no PlanoAnual page, and then
	 * the constructor stops before building any column.
	 */
	Frame_D5_Plano	PAG=null;
	String			pag=null;

	/**
	 * Order matters here: the page is found and linked first, and cols is filled before init_dados
	 * and init_handler read it. If the page lookup fails, the constructor returns before setting
	 * started or creating cols.
	 */
	CBTabela_AnualPlano() 
	{ 
		pag="PlanoAnual"; tag="AnualPlano"; 
		PAG	= (Frame_D5_Plano) fmeFrame.Paginas.getPage(pag);
		if (PAG==null) return;
		PAG.CBData_PlanoAnual=this;
		started=true;

		// Columns 2, 4, 8 and 10 hold the codes next to their _d description columns, and they are
		// the only ones built with the second flag false; the header below has 25 positions, one
		// for each remaining column.
		cols	= new CHTabColModel[29];
		cols[0] =  new CHTabColModel("n_accao_d",		"Nº da Acção"								,3,false,true,null);
		cols[1] =  new CHTabColModel("estado_d",		"Estado da Acção"							,3,true,true,null);
		cols[2] =  new CHTabColModel("componente",		"Identificação da Acção"						,3,false,false,null);
		cols[3] =  new CHTabColModel("componente_d",	"Identificação da Acção"						,3,false,true,null);
		cols[4] =  new CHTabColModel("incidencia",		"Âmbito de Incidência"						,3,false,false,null);
		cols[5] =  new CHTabColModel("incidencia_d",	"Âmbito de Incidência"						,3,false,true,null);
		cols[6] =  new CHTabColModel("actividades_d",	"<html>Descrição resumida das<br>Actividades</html>"	,3,false,true,null);
		cols[7] =  new CHTabColModel("metodologia_d",	"Metodologia"								,3,false,true,null);
		cols[8] =  new CHTabColModel("concelho",		"Concelho"									,3,true,false,null);
		cols[9] =  new CHTabColModel("concelho_d",		"Concelho"									,3,true,true,null);
		cols[10] =  new CHTabColModel("freguesia",		"Freguesia"									,3,true,false,null);
		cols[11] =  new CHTabColModel("freguesia_d",	"Freguesia"									,3,true,true,null);
		cols[12] =  new CHTabColModel("indicador_d",	"Indicador"									,3,false,true,null);
		cols[13] =  new CHTabColModel("meta_d",			"Meta"										,3,false,true,null);
		// Columns 14 to 25 are the twelve months; each is flagged is_check here and later gets a
		// check-box editor.
		cols[14] =  new CHTabColModel("mes_1",			"1"										,3,false,true,null);	
		cols[14].is_check=true;
		cols[15] =  new CHTabColModel("mes_2",			"2"										,3,false,true,null);
		cols[15].is_check=true;
		cols[16] =  new CHTabColModel("mes_3",			"3"										,3,false,true,null);
		cols[16].is_check=true;
		cols[17] =  new CHTabColModel("mes_4",			"4"										,3,false,true,null);
		cols[17].is_check=true;
		cols[18] =  new CHTabColModel("mes_5",			"5"										,3,false,true,null);
		cols[18].is_check=true;
		cols[19] =  new CHTabColModel("mes_6",			"6"										,3,false,true,null);
		cols[19].is_check=true;
		cols[20] =  new CHTabColModel("mes_7",			"7"										,3,false,true,null);
		cols[20].is_check=true;
		cols[21] =  new CHTabColModel("mes_8",			"8"										,3,false,true,null);
		cols[21].is_check=true;
		cols[22] =  new CHTabColModel("mes_9",	"9"											,3,false,true,null);
		cols[22].is_check=true;
		cols[23] =  new CHTabColModel("mes_10",	"10"										,3,false,true,null);
		cols[23].is_check=true;
		cols[24] =  new CHTabColModel("mes_11",	"11"										,3,false,true,null);
		cols[24].is_check=true;
		cols[25] =  new CHTabColModel("mes_12",	"12"										,3,false,true,null);
		cols[25].is_check=true;
		// The three budget columns share the CFLib.VLD_VALOR_0 validator; on_update and the
		// validar methods read them back as text through _lib.to_double.
		cols[26] =  new CHTabColModel("orcamentog_d",	"Orçamento Global"							,3,false,true,CFLib.VLD_VALOR_0);
		cols[27] =  new CHTabColModel("orcamento_d",	"Orçamento(PEA)"							,3,true,true,CFLib.VLD_VALOR_0);
		cols[28] =  new CHTabColModel("elegivel_d",	"Orçamento Elegível(PEA)"			,3,true,true,CFLib.VLD_VALOR_0);

		init_dados	(12);
		
		// First handler pass: it links the JTable back to this object and attaches the key
		// listener, which only this pass does.
		init_handler(PAG.getJTable_PlanoAnual());
   	    	PAG.getJTable_PlanoAnual().tab=this;
	    	PAG.getJTable_PlanoAnual().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getJScrollPane_PlanoAnual().getWidth()-2;

		// Header cells are placed by header position, not model index. In every stack of cells the
		// last argument adds up to 5, the height given to setH; for example 2 + 1 + 2 for the
		// period, year and month labels over the month columns.
		ui=new GroupableTableHeaderUI();
		ui.setH(5,PAG.getJTable_PlanoAnual());
		
		ui.add_col(0,  0, 1, 5,"<html>Nº da<br>Acção</html>");
		ui.add_col(1,  0, 1, 5,"<html>Estado da<br>Acção</html>");
		ui.add_col(2,  0, 1, 5,"Identificação da Acção");
		ui.add_col(3,  0, 1, 5,"Âmbito de Incidência");
		ui.add_col(4,  0, 1, 5,"<html>Descrição resumida das<br>Actividades</html>");
		ui.add_col(5,  0, 1, 5,"Metodologia");
		ui.add_col(6,  0, 2, 2,"Localização da Acção");
		ui.add_col(6,  2, 1, 3,"Concelho");
		ui.add_col(7,  2, 1, 3,"Freguesia");
		// An unlabelled group cell spans indicador and meta, so their labels sit on the same rows
		// as concelho and freguesia.
		ui.add_col(8,  0, 2, 2,"");
		ui.add_col(8,  2, 1, 3,"Indicador");
		ui.add_col(9,  2, 1, 3,"Meta");
		ui.add_col(10, 0, 12, 2,"Período de execução");
		ui.add_col(10, 2, 12, 1,"2009");
		ui.add_col(10, 3,  1, 2,"1");
		ui.add_col(11, 3,  1, 2,"2");
		ui.add_col(12, 3,  1, 2,"3");
		ui.add_col(13, 3,  1, 2,"4");
		ui.add_col(14, 3,  1, 2,"5");
		ui.add_col(15, 3,  1, 2,"6");
		ui.add_col(16, 3,  1, 2,"7");
		ui.add_col(17, 3,  1, 2,"8");
		ui.add_col(18, 3,  1, 2,"9");
		ui.add_col(19, 3,  1, 2,"10");
		ui.add_col(20, 3,  1, 2,"11");
		ui.add_col(21, 3,  1, 2,"12");
		ui.add_col(22, 0,  1, 5,"<html>Orçamento<br>Global<br>(PAP Ano N)</html>");
		ui.add_col(23, 0,  1, 5,"<html>Orçamento<br>(PEA)</html>");
		ui.add_col(24, 0,  1, 5,"<html>Orçamento<br>Elegível<br>(PEA)</html>");
				
		PAG.getJTable_PlanoAnual().getTableHeader().setUI(ui);

		// Second handler pass, after the header UI is installed: it recomputes the width with a
		// 21-pixel margin instead of 2, then sets each column's kind (text, combo or check) with a
		// width fraction and, for most, an alignment code.
		init_handler(PAG.getJTable_PlanoAnual());
			PAG.getJTable_PlanoAnual().tab=this;
			handler.width=PAG.getJScrollPane_PlanoAnual().getWidth()-21;
			handler.set_col_text( 0,0.10,"C");
			handler.set_col_comboS(1,0.15,"C", CTabelas.Estado,0,100);
			handler.set_col_comboS(3,0.30,"C", CTabelas.Componente,1,160);
			handler.set_col_comboS(5,0.30,"C", CTabelas.Incidencia,1,400);
			handler.set_col_text( 6,0.50,"L");
			handler.set_col_text( 7,0.30,"L");
			// For concelho_d (9) and freguesia_d (11), on_update turns the chosen text into the
			// code stored in the column just before it.
			handler.set_col_comboS(9,0.20,"C", CTabelas.Concelhos,1,100);
			handler.set_col_comboF(12,0.35,"L",null,1,200);
			handler.set_col_text(13,0.20,"C");	
			handler.set_col_check(14,0.02);
			handler.set_col_check(15,0.02);
			handler.set_col_check(16,0.02);
			handler.set_col_check(17,0.02);
			handler.set_col_check(18,0.02);
			handler.set_col_check(19,0.02);
			handler.set_col_check(20,0.02);
			handler.set_col_check(21,0.02);
			handler.set_col_check(22,0.02);
			handler.set_col_check(23,0.02);
			handler.set_col_check(24,0.02);
			handler.set_col_check(25,0.02);
			handler.set_col_text(26,0.20,"C");
			handler.set_col_text(27,0.20,"C");
			handler.set_col_text(28,0.20,"C");
			// Freguesia uses the filtered combo kind, is set last and gets no alignment code.
			handler.set_col_comboF(11,0.20,null,CTabelas.Freguesias,1,100);
	}

/**
 * Fills a freguesia combo with only the parishes of the row's concelho. An empty concelho clears
 * the FreguesiasF1 list; otherwise the list is filtered on its column 2 by the concelho code. The
 * combo is then populated with the row's current freguesia code passed along.
 */
void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {
    String freguesia = getColValue("freguesia", row);
    String concelho = getColValue("concelho", row);
    if (concelho.length() == 0) CTabelas.FreguesiasF1.clear_combo();
    else CTabelas.FreguesiasF1.set_filter(2, concelho);
    CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia); } 

	// Quando inserir ° acção o programa verifica:
	// a existencia da acção no codigo
	// a existencia dos "." se não houver averisa
	// averisa se inserir mais que uma vez a acção
	
	public int contaPontos(String s) {	
		// Counts the '.' characters that separate action and subaction numbers; for example "3.1"
		// gives 1 and "3.1.2" gives 2. A null s throws NullPointerException.
		int count =0;
		for (int i=0; i<s.length(); i++)
			if (s.charAt(i)=='.') count++;
		return(count); }
	
	/**
	 * Receives the edited column name, the row and the new text v; x is not read. Each block tests
	 * colname on its own, so only the block for the edited column does work.
	 */
	@Override
	void on_update(String colname, int nRow, String v, String x)
	{
		// A description maps to a code by looking v up in column 1 of the table and taking column
		// 0; an emptied description clears the code.
		if (colname.equals("concelho_d")) {
			if (v.equalsIgnoreCase(""))
				setColValue("concelho",nRow,""); 
			else setColValue("concelho",nRow,CTabelas.Concelhos.lookup(1,v,0)); }
		if (colname.equalsIgnoreCase("freguesia_d")) {
			if (v.equalsIgnoreCase(""))
				setColValue("freguesia",nRow,"");
			else setColValue("freguesia",nRow,CTabelas.Freguesias.lookup(1,v,0)); }
		
		if (colname.equalsIgnoreCase("orcamento_d"))
		{
			// Totals only rows whose number is shorter than three characters, that is actions such
			// as "1" or "12", so subactions such as "1.1" are not counted twice. With 1 = 100, 1.1
			// = 60, 1.2 = 40 and 2 = 50, the stored orcamento is 150.
			double total=0;
			for (int i=0;i<dados.size();i++)
			{
				if (!getColValue("orcamento_d",i).equalsIgnoreCase("") && getColValue("n_accao_d",i).length()<3)	{
				total+=_lib.to_double(getColValue("orcamento_d",i));} }
			// The total is rebuilt from the whole table on every edit of this column, so it never
			// depends on earlier edits.
			CBData.AnualPlanoR.getByName("orcamento").setStringValue(_lib.to_string(total));	}
		
		if (colname.equalsIgnoreCase("elegivel_d"))
		{
			// Same totalling for the eligible budget, written to the elegivel field.
			double total=0;
			for (int i=0;i<dados.size();i++)
			{
				if (!getColValue("elegivel_d",i).equalsIgnoreCase("") && getColValue("n_accao_d",i).length()<3)	{
				total+=_lib.to_double(getColValue("elegivel_d",i));} }
			CBData.AnualPlanoR.getByName("elegivel").setStringValue(_lib.to_string(total));	}
		
		if (colname.equalsIgnoreCase("inicial_d")&& !getColValue("inicial_d",nRow).equalsIgnoreCase("")&&
				!getColValue("inicial_d",nRow).startsWith("2008"))	{ 
			setColValue("inicial_d",nRow,""); 
			JOptionPane.showMessageDialog(null," Data fora do ano candidatura "+v+". Insira de novo ","Erro",JOptionPane.ERROR_MESSAGE); }
		
		if (colname.equalsIgnoreCase("final_d")&& !getColValue("final_d",nRow).equalsIgnoreCase("") && 
				!getColValue("final_d",nRow).startsWith("2008"))	{ 
			setColValue("final_d",nRow,""); 
			JOptionPane.showMessageDialog(null," Data fora do ano candidatura "+v+". Insira de novo ","Erro",JOptionPane.ERROR_MESSAGE); }
		
		if (colname.equalsIgnoreCase("n_accao_d") && !v.equalsIgnoreCase(""))	{
			
			// Counts the rows whose number equals v, ignoring case. The threshold is above 1, so
			// the edited row's own value alone is not reported as a duplicate.
			int count=0;
			for (int i=0; i<dados.size(); i++) {
				if (getColValue("n_accao_d",i).equalsIgnoreCase(v)) count++; }
			if (count>1)	{
				setColValue("n_accao_d",nRow,"");
				JOptionPane.showMessageDialog(null,"Nº de acção repetida "+v+". Insira nº acção outra vez","Erro",JOptionPane.ERROR_MESSAGE); }
			// A number of 2 to 5 characters needs a parent row. The first branch accepts a
			// one-character parent equal to v's first character when v has exactly one dot, at
			// index 1; for example "3.1" under "3". The second branch accepts a dotless parent of
			// one or two characters equal to v's first two characters; for example "10.1" under
			// "10". It also matches a row equal to v, so a dotless two-character number such as
			// "12" passes once a row holds it.
			if (v.length()>=2  && v.length()<6) {
				boolean found=false;
				for (int i=0;i<dados.size(); i++) {
					if (!getColValue("n_accao_d",i).equalsIgnoreCase("") && 
							(getColValue("n_accao_d",i).length()==1 &&
							v.substring(0,1).equalsIgnoreCase(getColValue("n_accao_d",i))
						&& v.length()>=3 && contaPontos(v)==1 && v.indexOf(".")==1||							
					(getColValue("n_accao_d",i).length()>0 && getColValue("n_accao_d",i).length()<3 && 
							contaPontos(getColValue("n_accao_d",i))==0 &&
													   		v.substring(0,2).equalsIgnoreCase(getColValue("n_accao_d",i)))))	 {
									found=true; break;	} }
				if (!found)	{
					setColValue("n_accao_d",nRow,"");
					JOptionPane.showMessageDialog(null,"Não existe uma acção a que esta subacção pertença "+v+". Insira nº de acção ","Erro",JOptionPane.ERROR_MESSAGE); } }
				// This check runs for any non-empty v, even after an earlier clear: more than five
				// characters or more than one dot is rejected, for example "1.2.3" or "12.345".
				if (v.length()>5 || contaPontos(v)>1) {
					setColValue("n_accao_d",nRow,"");
					JOptionPane.showMessageDialog(null," Subacção não válida "+v+". Insira de novo ","Erro",JOptionPane.ERROR_MESSAGE); } } }
					


	/**
	 * Checks each row against the mask, where position 1 (estado_d) and the last two positions are
	 * marked R, and reports an empty list otherwise. The second loop runs in both cases and writes
	 * the default freguesia text into every numbered row left blank, so validating also changes
	 * the data.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
	{
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		if (!isEmpty1()) {
			String mask=		"-R-------------------------RR";
			for (int i=0;i<dados.size();i++)
			{
				TabError []e=isIncompletAll(i,mask);
				for (int ii=0;e!=null&&ii<e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii]));}
		}	else {
			err_list.add_msg(new CHValid_Msg("lista","Lista vazia")); }

	for (int i=0;i<dados.size();i++) {
		if(getColValue("freguesia_d",i).equalsIgnoreCase("") && 
				! getColValue("n_accao_d",i).equalsIgnoreCase("")) {
				setColValue("freguesia_d",i,"Território de intervenção da ITI");
				err_list.add_msg(new CHValid_Msg(new TabError(i,9,"freguesia_d"),"Na linha %L Freguesia - %o")); } }


		return err_list; }
	
	/**
	 * For each one-character action, sums orcamento_d over rows that start with that number and a
	 * dot. It flags the action when the action has a value, has at least one such subaction, and
	 * its text differs from _lib.to_string of the sum. The test compares text, so action 2 = 100
	 * with 2.1 = 60 and 2.2 = 40 passes only if both strings agree. Two-character actions such as
	 * "10" are never checked.
	 */
	CHValid_Grp validar1(CHValid_Grp err_list,String err_text)
	{
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		int linha=-1;
		String accao="";
		
		for (int i=0;i<dados.size();i++) {
		if (getColValue("n_accao_d",i).length()==1) {
				linha=i;
				accao=getColValue("n_accao_d",i);
			boolean found=false;
			double valor2008=0.0;
			
			for (int j=0; j<dados.size(); j++) {
				// The prefix includes the dot, so action 1 does not collect the rows of action 12.
				if (getColValue("n_accao_d",j).startsWith(accao+".")) {
					found=true; valor2008+=_lib.to_double(getColValue("orcamento_d",j)); } }
			
			if (!getColValue("orcamento_d",linha).equalsIgnoreCase("") && 
				!getColValue("orcamento_d",linha).equalsIgnoreCase(_lib.to_string(valor2008)) &&
					found) {
				
						err_list.add_msg(new CHValid_Msg(new TabError(linha,45,"orcamento_d"),
							"Na linha %L o valor da acção não coincide com a soma das subacções para o ano de candidatura")); } } }
	return err_list; }
	
	/**
	 * Reports against the orcamentog_d column; the action is skipped when its global budget is
	 * blank or it has no subactions.
	 */
	CHValid_Grp validar3(CHValid_Grp err_list,String err_text)	{
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		int linha=-1;
		String accao="";
		
		for (int i=0;i<dados.size();i++) {
		// Same rule as validar1, applied to the global budget.
		if (getColValue("n_accao_d",i).length()==1) {
				linha=i;
				accao=getColValue("n_accao_d",i);
			boolean found=false;
			double valorGlobal=0.0;
			
			for (int j=0; j<dados.size(); j++) {
				if (getColValue("n_accao_d",j).startsWith(accao+".")) {
					found=true; valorGlobal+=_lib.to_double(getColValue("orcamentog_d",j)); } }
			
			if (!getColValue("orcamentog_d",linha).equalsIgnoreCase("") && 
				!getColValue("orcamentog_d",linha).equalsIgnoreCase(_lib.to_string(valorGlobal)) &&
					found) {
				
						err_list.add_msg(new CHValid_Msg(new TabError(linha,26,"orcamentog_d"),
							"Na linha %L o Orçamento Global da acção não coincide com a soma das subacções")); } } }
	return err_list; }
	
	/**
	 * Same parent-against-subactions check on elegivel_d, with valor2008 accumulating the eligible
	 * values.
	 */
	CHValid_Grp validar5(CHValid_Grp err_list,String err_text)	{
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		int linha=-1;
		String accao="";
		
		for (int i=0;i<dados.size();i++) {
		if (getColValue("n_accao_d",i).length()==1) {
				linha=i;
				accao=getColValue("n_accao_d",i);
			boolean found=false;
			double valor2008=0.0;
			
			for (int j=0; j<dados.size(); j++) {
				if (getColValue("n_accao_d",j).startsWith(accao+".")) {
					found=true; valor2008+=_lib.to_double(getColValue("elegivel_d",j)); } }
			
			if (!getColValue("elegivel_d",linha).equalsIgnoreCase("") && 
				!getColValue("elegivel_d",linha).equalsIgnoreCase(_lib.to_string(valor2008)) &&
					found) {
				
						err_list.add_msg(new CHValid_Msg(new TabError(linha,18,"elegivel_d"),
							"Na linha %L o valor Elegível da acção não coincide com a soma das subacções para o ano de candidatura")); } } }
	return err_list; }
	
	/**
	 * A row in state "Prevista" must match some CBData.EnquadraLog row on number, componente_d,
	 * incidencia_d, actividades_d, metodologia_d, indicador_d and meta_d, all ignoring case. The
	 * match also needs the row's own orcamentog_d to equal its orcamento_d as text, so a Prevista
	 * row whose two budgets differ is always reported. Rows in other states are not checked.
	 */
	CHValid_Grp validar2(CHValid_Grp err_list,String err_text)
	{
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		
		for (int i=0;i<dados.size();i++)	{
		
			boolean found=false; 
			
			if (getColValue("estado_d",i).equalsIgnoreCase("Prevista")) {	
	 			for (int j=0;j<CBData.EnquadraLog.dados.size();j++) {
	 				if (getColValue("n_accao_d",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("n_accao_d",j)) && 
	 				getColValue("componente_d",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("componente_d",j)) &&
	 					getColValue("incidencia_d",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("incidencia_d",j)) && 
	 						getColValue("actividades_d",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("actividades_d",j)) && 
	 					getColValue("metodologia_d",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("metodologia_d",j)) &&
	 				getColValue("indicador_d",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("indicador_d",j)) && 
	 					getColValue("meta_d",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("meta_d",j)) &&
	 				getColValue("orcamentog_d",i).equalsIgnoreCase(getColValue("orcamento_d",i))) {
	 				 	found=true; }}
	 						if (!found) {
	 					err_list.add_msg(new CHValid_Msg(new TabError(i,0,"n_accao_d"),
	 						"Na linha %L a acção é diferente da prevista no Plano Plurianual")); } } }

	return err_list; }

	/**
	 * Skips empty rows and rows missing either budget, then compares the values as numbers:
	 * elegível 120 against orçamento 100 is reported, equal values are not.
	 */
	CHValid_Grp validar4(CHValid_Grp err_list,String err_text)
	{
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		
		for (int i=0;i<dados.size();i++)
		{
			if (!isRowEmpty(i)) {
			if (!getColValue("orcamento_d",i).equalsIgnoreCase("") && !getColValue("elegivel_d",i).equalsIgnoreCase("") &&
		
				_lib.to_double(getColValue("elegivel_d",i))>_lib.to_double(getColValue("orcamento_d",i))) { 
			err_list.add_msg(new CHValid_Msg(new TabError(i,28,"elegivel_d"),
				"Na Linha %L o Orçamento elegível não pode ser superior ao Orçamento ")); }}}

	
		return err_list; }

	/**
	 * Reports against orcamento_d; a blank budget on either side skips the row.
	 */
	CHValid_Grp validar6(CHValid_Grp err_list,String err_text)
	{
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);
		
		for (int i=0;i<dados.size();i++)
		{
			// Same rule as validar4: the PEA budget may not exceed the global budget.
			if (!isRowEmpty(i)) {
			if (!getColValue("orcamento_d",i).equalsIgnoreCase("") && !getColValue("orcamentog_d",i).equalsIgnoreCase("") &&
		
				_lib.to_double(getColValue("orcamento_d",i))>_lib.to_double(getColValue("orcamentog_d",i))) { 
			err_list.add_msg(new CHValid_Msg(new TabError(i,27,"orcamento_d"),
				"Na Linha %L o Orçamento(PEA) não pode ser superior ao Orçamento Global ")); }}}

		return err_list; }
	}
