/*
 * Robolectric checks of the main screen. It opens with a warning dialog and has five tabs that
 * refill the single ListView listView1 with recent items, names, families or treatments. A row
 * reads "medicine\npackage" and opens the dose screen after the child dialog. Alarms are cancelled
 * through the menu, back must be pressed twice, and children, recent items and treatments survive
 * a restart.
 */
package com.weldarix.dosificadormin;

import static com.weldarix.dosificadormin.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void inicio() {
		procesoNuevo();
	}

	@Test
	public void inicioMuestraAdvertenciaYCincoPestannas() {
		MainActivity main = arranca();

		assertTrue(dialogo().isShowing());
		assertEquals("ADVERTENCIA", shadowOf(dialogo()).getTitle());
		assertTrue(mensaje().contains("médico"));
		String[] palabras = {"recientes", "nombres", "familias", "tratamientos", "ajustes"};
		int[] pestannas = {R.id.btselec1, R.id.btselec2, R.id.btselec3, R.id.btselec4, R.id.btselec5};
		for (int i = 0; i < pestannas.length; i++) {
			assertEquals(palabras[i], ((Button) main.findViewById(pestannas[i])).getText().toString());
		}
	}

	@Test
	public void nombresListaLasFilasOrdenadasYAbreLaDosisDeLaElegida() {
		MainActivity main = arranca();
		main.findViewById(R.id.btselec2).performClick();
		ListView lista = main.findViewById(R.id.listView1);

		List<String> filas = new ArrayList<String>();
		// Rows are plain Strings, so they can be compared with equals and sorted.
		for (int i = 0; i < lista.getCount(); i++) filas.add((String) lista.getItemAtPosition(i));
		List<String> ordenadas = new ArrayList<String>(filas);
		Collections.sort(ordenadas);
		assertEquals(71, filas.size());
		// The names tab must come out already sorted, so it equals its own sorted copy.
		assertEquals(ordenadas, filas);

		pulsaFila(lista, filaDe(lista, "Paracetamol\nSolucion 100mg/ml"));
		// The child dialog lists four children and then "Personalizado" at index 4.
		assertEquals("Personalizado", shadowOf(dialogo()).getItems()[4]);
		Dosificador dosis = eligeNinno(main, 0, Dosificador.class);
		assertEquals("Paracetamol", texto(dosis, R.id.lb_ppioDosif));
		assertEquals("Solucion 100mg/ml", texto(dosis, R.id.lbEnvaseDosif));
		// Opening a dose this way records exactly one recent entry.
		assertEquals(1, global.recientes.devSize());
	}

	@Test
	public void familiasAbrenSusMedicamentosYDeAhiLaDosis() {
		MainActivity main = arranca();
		main.findViewById(R.id.btselec3).performClick();
		ListView lista = main.findViewById(R.id.listView1);
		assertEquals(10, lista.getCount());

		pulsaFila(lista, 0);
		FamiliaPpio familia = siguiente(main, FamiliaPpio.class);
		ListView medicamentos = familia.findViewById(R.id.listViewfppio);
		// The first family holds nine medicine rows.
		assertEquals(9, medicamentos.getCount());
		pulsaFila(medicamentos, filaDe(medicamentos, "Ibuprofeno\nSobre 100mg"));
		Dosificador dosis = eligeNinno(familia, 1, Dosificador.class);
		assertEquals("Ibuprofeno", texto(dosis, R.id.lb_ppioDosif));
		assertEquals("Niño2", texto(dosis, R.id.lbNinnoDosif));
		assertEquals(1, global.recientes.devSize());

		shadowOf(familia).clickMenuItem(R.id.action_settings);
		// The settings menu of FamiliaPpio starts Ajustes just as MainActivity's does.
		assertEquals(Ajustes.class.getName(), shadowOf(familia).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recientesSeRehacenAlPulsarYAbrenLaDosis() {
		MainActivity main = arranca();
		ListView lista = main.findViewById(R.id.listView1);
		assertEquals(0, lista.getCount());
		main.findViewById(R.id.btselec2).performClick();
		// Only the row is tapped here and no child is chosen, yet it still shows up under recent
		// items: the row is recorded on the tap itself.
		pulsaFila(lista, filaDe(lista, "Ibuprofeno\nJarabe 100mg/5ml"));

		main.findViewById(R.id.btselec1).performClick();
		// The same ListView reference sees the new rows, because each tab refills listView1 and
		// does not replace it.
		assertEquals(1, lista.getCount());
		assertEquals("Ibuprofeno\nJarabe 100mg/5ml", lista.getItemAtPosition(0));
		pulsaFila(lista, 0);
		Dosificador dosis = eligeNinno(main, 0, Dosificador.class);
		assertEquals("Ibuprofeno", texto(dosis, R.id.lb_ppioDosif));
		assertEquals("Jarabe 100mg/5ml", texto(dosis, R.id.lbEnvaseDosif));
	}

	@Test
	public void tratamientosListanCadaUnoYMuestranSusDosLineas() {
		MainActivity main = arranca();
		paracetamolConAlarma(main);

		main.findViewById(R.id.btselec4).performClick();
		ListView lista = main.findViewById(R.id.listView1);
		assertEquals(1, lista.getCount());
		pulsaFila(lista, 0);
		assertEquals("TRATAMIENTO", shadowOf(dialogo()).getTitle());
		String[] lineas = mensaje().split("\n");
		assertTrue(lineas[0].startsWith("Niño1 - "));
		assertEquals("Paracetamol Solucion 100mg/ml", lineas[1]);
		// For 12 kg the limits are 1.2 times those at 10 kg (1.33→1.6, 2.0→2.4), as 12 / 10 = 1.2.
		assertEquals("Dosis min:1.6 ml Dosis max:2.4 ml", lineas[2]);
	}

	/**
	 * Child 0 at 12 kg and 24 months, paracetamol solution, then the first days choice; with three
	 * doses a day this posts three notifications.
	 */
	private static Dosificador paracetamolConAlarma(MainActivity main) {
		global.n.setPesoNino(0, 12);
		global.n.setFechaNino(0, nacidoHace(24));
		main.findViewById(R.id.btselec2).performClick();
		ListView lista = main.findViewById(R.id.listView1);
		pulsaFila(lista, filaDe(lista, "Paracetamol\nSolucion 100mg/ml"));
		Dosificador dosis = eligeNinno(main, 0, Dosificador.class);
		dosis.findViewById(R.id.btalarmas).performClick();
		shadowOf(dialogo()).clickOnItem(0);
		return dosis;
	}

	@Test
	public void elMenuCancelaLosAvisosTrasConfirmar() {
		MainActivity main = arranca();
		NotificationManager avisos = main.getSystemService(NotificationManager.class);
		paracetamolConAlarma(main);
		assertEquals(3, shadowOf(avisos).size());

		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		// Item id 5 is the cancel-alarms entry, titled by action_settings2. It only asks for
		// confirmation; cancelling waits for the positive button.
		main.onOptionsItemSelected(menu.findItem(5));
		assertEquals(main.getString(R.string.action_settings2), menu.findItem(5).getTitle());
		assertEquals("Estas seguro ?", mensaje());
		dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Work posted to the main looper by the confirm button runs only once the looper is idled,
		// so the count is read after that.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, shadowOf(avisos).size());
	}

	@Test
	public void atrasUnaVezAvisaYDosVecesSale() {
		MainActivity main = arranca();
		main.onBackPressed();
		// The first back press only shows the toast and keeps the activity open; the second one
		// finishes it.
		assertEquals("Pulsa de nuevo para salir de la aplicacion", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void ninnosRecientesYTratamientosVuelvenEnElSiguienteArranque() {
		ActivityController<MainActivity> primero = Robolectric.buildActivity(MainActivity.class).setup();
		global.n.setNombreNino(0, "Pablo");
		paracetamolConAlarma(primero.get());
		primero.pause().stop().destroy();
		// Setting the statics to null after destroy imitates a new process. MainActivity must
		// rebuild all three from what it saved, which the name "Pablo" and the rows after it show.
		global.n = null;
		global.recientes = null;
		global.tratamientos = null;

		MainActivity main = arranca();
		ListView lista = main.findViewById(R.id.listView1);
		assertEquals("Paracetamol\nSolucion 100mg/ml", lista.getItemAtPosition(0));
		main.findViewById(R.id.btselec4).performClick();
		assertEquals(1, lista.getCount());
		assertTrue(((String) lista.getItemAtPosition(0)).startsWith("Pablo - "));
		assertEquals("Pablo", global.n.getNombreNino(0));
	}
}
