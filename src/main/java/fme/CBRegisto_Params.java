/*
 * Keeps three text fields with no component, filled from the Params page by extract.
 */
package fme;

class CBRegisto_Params extends CBRegisto
{
	Frame_A0_Params PAG = null;

	CBRegisto_Params()
	{
		pag = "Params"; tag = "Params";
		// The fields are created before the page lookup, so they exist even when no Params page is
		// registered.
		campos = new Campo[] { new Campo("medida", null), new Campo("aviso", null), new Campo("tipo", null) };
		PAG = (Frame_A0_Params) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_Params = this;
	}

	/** Copies the page's texts into the fields. */
	void extract()
	{
		getByName("medida").setStringValue(PAG.medida());
		getByName("aviso").setStringValue(PAG.aviso());
		getByName("tipo").setStringValue(PAG.tipo());
	}
}
