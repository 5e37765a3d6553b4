/*
 * Static helpers for rounding numbers and for working with Calendar dates. They round to a number
 * of decimals, count whole days between two dates, format dates as text, shift dates by days or
 * hours, and read epoch milliseconds.
 */
package com.weldarix.dosificadormin;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class gmeth {
	/**
	 * cifras is 10 raised to digitos, and rint rounds halves to the even neighbour. For example,
	 * Redondear(0.125,2) gives 12.5, then 12, then 0.12. For digitos above 9 the int cast
	 * saturates, so cifras stops being a power of ten.
	 */
	public static double Redondear(double numero,int digitos){
		int cifras = (int) Math.pow(10, digitos);
		return Math.rint(numero * cifras) / cifras;
   }
	
	/**
	 * The multiplication happens in float precision before Math.rint widens the result to double.
	 */
	public static float Redondear(float numero,int digitos){
		int cifras = (int) Math.pow(10, digitos);
		return (float) (Math.rint(numero * cifras) / cifras);
   }
	
	/**
	 * Integer division truncates toward zero. For example, 36 hours apart gives 1 day. The result
	 * is negative when ffin is earlier than fini.
	 */
	public static int numDias(Calendar fini,Calendar ffin){
		long milis1 = fini.getTimeInMillis();
		long milis2 = ffin.getTimeInMillis();
		long diffDays = (milis2- milis1) / (24 * 60 * 60 * 1000);
		return (int) diffDays;
	}
	
	public static String  fechaAString(Calendar fecha){
		// A new formatter is built on each call, using the device's default locale and time zone.
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		Date today = fecha.getTime();
		return df.format(today);
	}
	
	public static String  fechaHoraAString(Calendar fecha){
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		Date today = fecha.getTime();
		return df.format(today);
	}
	
	/**
	 * Changes the Calendar it receives and returns that same object. Because Calendar is lenient
	 * by default, overflow rolls forward: the 30th plus 5 days in a 31-day month becomes the 4th
	 * of the next month.
	 */
	public static Calendar sumaDias(Calendar f1,int numDias){
		int dia = f1.get(Calendar.DAY_OF_MONTH);
		f1.set(Calendar.DAY_OF_MONTH, dia + numDias);
		return f1;
	}
	
	/**
	 * Works by adding minutes, so lenient rollover moves the hour and day. For example, 10:50 plus
	 * 2 hours sets minute 170, which becomes 12:50. The argument is modified in place.
	 */
	public static Calendar sumaHoras(Calendar f1,int horas){
		int minuto = f1.get(Calendar.MINUTE); 
		f1.set(Calendar.MINUTE, (minuto+(horas*60)));
		return f1;
	}
	
	public static long devCalendarLong(Calendar fecha){
		long milis1 = fecha.getTimeInMillis();
		return milis1;
	}
	
}
