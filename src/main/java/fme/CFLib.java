package fme;

/** The checks of table values. */
class CFLib
{
	/** An amount of 0 or more. */
	static final String VLD_VALOR_0 = "VALOR_0";

	/** v as stored after the check vld, or null when refused. */
	static String validar(String vld, String v)
	{
		try
		{
			double d = _lib.to_double(v);
			return vld.equals(VLD_VALOR_0) && d >= 0 ? _lib.to_string(d) : null;
		}
		catch (NumberFormatException e) { return null; }
	}
}
