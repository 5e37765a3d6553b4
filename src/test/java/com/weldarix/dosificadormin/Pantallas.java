/*
 * Helpers that act as a user would on the screens and read what they show, shared through static
 * import. arranca and dosis open the screens, pulsaFila and eligeNinno tap rows and dialog items,
 * siguiente turns the activity just started into a live one, and dialogo, mensaje and texto read
 * the results. They work on the static global fields, so each case resets them through
 * procesoNuevo or dosis.
 */
package com.weldarix.dosificadormin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** What a user does on the app's screens, for the tests. */
class Pantallas {

	/** The process starts afresh: the shared state that no screen sets back. */
	static void procesoNuevo() {
		// Only these four counters are reset. global.n, recientes and tratamientos are left for
		// MainActivity or dosis to rebuild.
		global.g_i_ninnoActivo = 0;
		global.numTomasDia = 0;
		global.ultimoValorPeso = 0;
		global.ultimoValorEdad = 0;
	}

	static MainActivity arranca() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void pulsaFila(ListView lista, int fila) {
		// performItemClick needs a row view, so one is made from the adapter. The position also
		// serves as the id.
		lista.performItemClick(lista.getAdapter().getView(fila, null, lista), fila, fila);
	}

	static int filaDe(ListView lista, String texto) {
		for (int i = 0; i < lista.getCount(); i++) {
			if (lista.getItemAtPosition(i).equals(texto)) return i;
		}
		// Only an exact match counts, newline included; with no match the case fails here.
		throw new AssertionError("no row " + texto);
	}

	static AlertDialog dialogo() {
		// The most recently shown dialog, so read it straight after the click that opens it.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String mensaje() {
		return shadowOf(dialogo()).getMessage().toString();
	}

	/** Picks the child in the "Seleccion Niño" dialog and opens the screen that was asked for. */
	static <T extends Activity> T eligeNinno(Activity desde, int ninno, Class<T> pantalla) {
		assertEquals("Seleccion Niño", shadowOf(dialogo()).getTitle());
		shadowOf(dialogo()).clickOnItem(ninno);
		return siguiente(desde, pantalla);
	}

	static <T extends Activity> T siguiente(Activity desde, Class<T> pantalla) {
		// getNextStartedActivity takes the intent out of the queue, so each started screen can be
		// picked up only once.
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertEquals(pantalla.getName(), intent.getComponent().getClassName());
		// Building the activity from the started intent hands its extras to onCreate.
		return Robolectric.buildActivity(pantalla, intent).setup().get();
	}

	/** Child 0 with this weight and age, and the dose screen opened as the names tab opens it. */
	static Dosificador dosis(int ppio, int envase, float peso, int meses) {
		// A new ninnos and a new pila make sure children and treatments from an earlier case do
		// not carry over.
		global.n = new ninnos();
		global.n.setPesoNino(0, peso);
		global.n.setFechaNino(0, nacidoHace(meses));
		global.g_i_ninnoActivo = 0;
		global.tratamientos = new pila(50);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dosificador.class);
		// The same extras the names tab sends: the family from column 2 of the medicine row, its
		// name from column 1, and the package name from column 1 of the envases row.
		intent.putExtra("familia", new medicamentos().devDatoI(ppio, 2));
		intent.putExtra("ppio", ppio);
		intent.putExtra("envase", envase);
		intent.putExtra("nombre", new medicamentos().devDato(ppio, 1));
		intent.putExtra("envaseS", new envases().devDato(envase, 1));
		return Robolectric.buildActivity(Dosificador.class, intent).setup().get();
	}

	static Calendar nacidoHace(int meses) {
		Calendar fecha = Calendar.getInstance();
		// Months count as 30 days, plus one extra day so the date falls just past the boundary.
		// For example, 24 months is 721 days before now.
		fecha.setTimeInMillis(System.currentTimeMillis() - (meses * 30L + 1) * 86400000L);
		return fecha;
	}

	static String texto(Activity pantalla, int id) {
		return ((TextView) pantalla.findViewById(id)).getText().toString();
	}
}
