package fme;

import java.util.Locale;

class _lib
{
	/** An amount written with a decimal comma; "" is 0. */
	static double to_double(String s) { return s.length() == 0 ? 0 : Double.parseDouble(s.replace(',', '.')); }

	/** Two decimals, decimal comma, no grouping: "1234,50". */
	static String to_string(double d) { return String.format(Locale.ROOT, "%.2f", d).replace('.', ','); }

	/** "Plano Financeiro" from "D5 - Plano Financeiro". */
	static String get_titulo(String caption) { return caption.substring(caption.indexOf(" - ") + 3); }

	/** "D5" from "D5 - Plano Financeiro". */
	static String get_pagina(String caption) { return caption.substring(0, caption.indexOf(" - ")); }
}
