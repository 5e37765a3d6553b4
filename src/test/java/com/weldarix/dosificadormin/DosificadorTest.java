/*
 * Robolectric checks of the dose screen, Dosificador. Each one opens it through Pantallas.dosis,
 * which takes a medicine row (ppio), a package row (envase), and child 0's weight in kg and age in
 * months. They check the labels, the doses-per-day toggles, the sliders that make a custom child,
 * the child menu, the commercial-name dialogs, the alarm notifications, the leaflet and the dose
 * units. The expected strings are the app's own output for those rows.
 */
package com.weldarix.dosificadormin;

import static com.weldarix.dosificadormin.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class DosificadorTest {

	@Before
	public void inicio() {
		procesoNuevo();
	}

	/**
	 * The five toggle buttons are the choices for the number of doses a day.
	 */
	private static ToggleButton toma(Dosificador dosis, int id) {
		return (ToggleButton) dosis.findViewById(id);
	}

	/**
	 * Counts the notifications posted through the app's NotificationManager, which every activity
	 * in one case shares.
	 */
	private static int avisos(Dosificador dosis) {
		return shadowOf(dosis.getSystemService(NotificationManager.class)).size();
	}

	@Test
	public void muestraMedicamentoNinnoTomasPermitidasYDosis() {
		// Paracetamol 100 mg/ml for a 10 kg, 12-month child. The tables allow this drug only the
		// first three dose counts and preselect the third.
		Dosificador dosis = dosis(1, 2, 10, 12);

		assertEquals("Paracetamol", texto(dosis, R.id.lb_ppioDosif));
		assertEquals("Analgesicos/Antitermicos/Antiinflamatorios", texto(dosis, R.id.lb_familiaDosif));
		assertEquals("Solucion 100mg/ml", texto(dosis, R.id.lbEnvaseDosif));
		assertEquals("Niño1", texto(dosis, R.id.lbNinnoDosif));
		assertTrue(toma(dosis, R.id.toggleButton1).isEnabled());
		assertFalse(toma(dosis, R.id.toggleButton4).isEnabled());
		assertFalse(toma(dosis, R.id.toggleButton5).isEnabled());
		assertTrue(toma(dosis, R.id.toggleButton3).isChecked());
		assertEquals("Dosis max:2.0 ml", texto(dosis, R.id.lb_dmax));
		assertEquals("Dosis min:1.33 ml", texto(dosis, R.id.lb_dmin));

		// Medicine 5 with package 13 preselects the second toggle instead. Each toggle's
		// background drawable is chosen by its position in the row.
		Dosificador cadaSeisHoras = dosis(5, 13, 10, 12);
		assertTrue(toma(cadaSeisHoras, R.id.toggleButton2).isChecked());
		assertEquals(R.drawable.btcentro, shadowOf(toma(cadaSeisHoras, R.id.toggleButton2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.btdcha2, shadowOf(toma(cadaSeisHoras, R.id.toggleButton5).getBackground()).getCreatedFromResId());
	}

	@Test
	public void tomasYDeslizadoresRecalculanLaDosis() {
		Dosificador dosis = dosis(1, 2, 10, 12);
		// One dose a day halves the maximum from 2.0 to 1.0 ml. Pressing the checked toggle again
		// leaves it checked and the dose unchanged, so the toggles behave as a single choice.
		toma(dosis, R.id.toggleButton1).performClick();
		assertEquals("Dosis max:1.0 ml", texto(dosis, R.id.lb_dmax));
		toma(dosis, R.id.toggleButton1).performClick();
		assertTrue(toma(dosis, R.id.toggleButton1).isChecked());
		assertEquals("Dosis max:1.0 ml", texto(dosis, R.id.lb_dmax));

		SeekBar peso = dosis.findViewById(R.id.slPesoAjustes);
		// Each setProgress fires the listener. The final 36 gives 36 × 0.5 + 2 = 20 kg, the same
		// scale as in Ajustes. Moving a slider turns the child into "PERSONALIZADO", and the
		// weight shows with "Kgr" instead of the "Kg." a named child gets.
		for (int posicion : new int[] {17, 18, 36}) peso.setProgress(posicion);
		assertEquals("PERSONALIZADO", texto(dosis, R.id.lbNinnoDosif));
		assertEquals("20.0 Kgr", texto(dosis, R.id.txtNombre));
		assertEquals("Dosis max:2.0 ml", texto(dosis, R.id.lb_dmax));

		((SeekBar) dosis.findViewById(R.id.slEdad)).setProgress(40);
		assertEquals("3 Años", texto(dosis, R.id.lbPesoAjustes));
	}

	@Test
	public void elMenuEligeOtroNinnoYRecalcula() {
		Dosificador dosis = dosis(1, 2, 10, 12);
		// Child 2 is changed after the screen opened; the menu still shows the new name because
		// onCreateOptionsMenu reads global.n when called.
		global.n.setNombreNino(2, "Ana");
		global.n.setPesoNino(2, 20);
		global.n.setFechaNino(2, nacidoHace(40));

		Menu menu = new RoboMenu(dosis);
		dosis.onCreateOptionsMenu(menu);
		// Menu item ids are Menu.FIRST plus the child's index.
		MenuItem ana = menu.findItem(Menu.FIRST + 2);
		assertEquals("Ana", ana.getTitle());
		dosis.onOptionsItemSelected(ana);
		assertEquals(2, global.g_i_ninnoActivo);
		assertEquals("Ana", texto(dosis, R.id.lbNinnoDosif));
		assertEquals("20.0 Kg.", texto(dosis, R.id.txtNombre));
		assertEquals("3 Años", texto(dosis, R.id.lbPesoAjustes));
		// At 20 kg the maximum is 4.0 ml, twice the 2.0 ml the 10 kg child got at opening.
		assertEquals("Dosis max:4.0 ml", texto(dosis, R.id.lb_dmax));
	}

	@Test
	public void medicamentoFamiliaYEnvaseMuestranLosNombresComerciales() {
		Dosificador dosis = dosis(7, 10, 12, 24);
		for (int id : new int[] {R.id.lb_ppioDosif, R.id.lb_familiaDosif, R.id.lbEnvaseDosif}) {
			dosis.findViewById(id).performClick();
			// The medicine, family and package labels all open the same dialog, filled from
			// nombres.devNombreComercial.
			assertEquals("Nombres Comerciales", shadowOf(dialogo()).getTitle());
			assertEquals("ZINNAT", mensaje());
		}
	}

	@Test
	public void alarmasGuardanElTratamientoYAvisanConLaTomaMarcada() {
		Dosificador dosis = dosis(1, 2, 10, 12);
		dosis.findViewById(R.id.btalarmas).performClick();
		assertEquals("Numero de dias", shadowOf(dialogo()).getTitle());
		// Item 2 of the days list. The counts seen are consistent with item i meaning i + 1 days
		// times the doses a day: here 3 × 3 = 9 notifications. In MainActivityTest, item 0 gives 1
		// × 3 = 3.
		shadowOf(dialogo()).clickOnItem(2);

		assertEquals(1, global.tratamientos.devSize());
		assertTrue(global.tratamientos.dev0(0).startsWith("Niño1 - "));
		List<Notification> enviados = shadowOf(dosis.getSystemService(NotificationManager.class)).getAllNotifications();
		Notification aviso = enviados.get(0);
		// The title joins child and medicine with "-", and the text is the package plus the two
		// dose labels as shown on screen.
		assertEquals("Niño1-Paracetamol", aviso.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Solucion 100mg/ml Dosis min:1.33 ml Dosis max:2.0 ml",
				aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(9, avisos(dosis));
		// With three doses a day, consecutive notifications are 24 / 3 = 8 hours apart.
		assertEquals(8 * 3600 * 1000L, enviados.get(1).when - aviso.when);

		Dosificador vitamina = dosis(53, 63, 10, 12);
		vitamina.findViewById(R.id.btalarmas).performClick();
		shadowOf(dialogo()).clickOnItem(1);
		// Once-a-day medicine 53 with item 1 adds 2 × 1 = 2. The earlier 9 are still counted
		// because both screens post through the same manager.
		assertEquals(9 + 2, avisos(vitamina));
	}

	@Test
	public void unNinnoPersonalizadoNoAvisa() {
		MainActivity main = arranca();
		// These preset values are what the custom child opens with.
		global.ultimoValorPeso = 10;
		global.ultimoValorEdad = 12;
		main.findViewById(R.id.btselec2).performClick();
		ListView lista = main.findViewById(R.id.listView1);
		pulsaFila(lista, filaDe(lista, "Paracetamol\nSolucion 100mg/ml"));
		// Index 4 in the child dialog is the "Personalizado" entry.
		Dosificador dosis = eligeNinno(main, 4, Dosificador.class);
		assertEquals("Personalizado", texto(dosis, R.id.lbNinnoDosif));

		dosis.findViewById(R.id.btalarmas).performClick();
		shadowOf(dialogo()).clickOnItem(0);
		// With a custom child the days choice posts nothing and stores no treatment.
		assertEquals(0, avisos(dosis));
		assertEquals(0, global.tratamientos.devSize());
	}

	@Test
	public void prospectoMuestraLaPaginaDelMedicamentoOAvisaSiNoHay() {
		Dosificador dosis = dosis(1, 2, 10, 12);
		dosis.findViewById(R.id.btprospecto).performClick();
		Prospecto prospecto = siguiente(dosis, Prospecto.class);
		// The address comes from nombres.devWeb for this medicine and package and reaches
		// Prospecto through the "web" extra.
		assertEquals("http://www.ern.es/pdf/ft_apiretal30.pdf",
				shadowOf((WebView) prospecto.findViewById(R.id.webView1)).getLastLoadedUrl());

		// Package 4 has an empty web entry (checked at the end of this class), so a message is
		// shown instead of Prospecto being started.
		Dosificador sinProspecto = dosis(1, 4, 10, 12);
		sinProspecto.findViewById(R.id.btprospecto).performClick();
		assertEquals("No existe prospecto para este medicamento", mensaje());
	}

	@Test
	public void dosisEnMgYEnGotasSegunElEnvase() {
		Dosificador sobre = dosis(2, 8, 12, 24);
		// A sachet package gives a single dose in mg and leaves the minimum label empty.
		assertEquals("Dosis :80.0 mg", texto(sobre, R.id.lb_dmax));
		assertEquals("", texto(sobre, R.id.lb_dmin));

		assertEquals("Dosis max:0.18 ml", texto(dosis(43, 51, 12, 24), R.id.lb_dmax));

		Dosificador gotas = dosis(28, 33, 12, 24);
		// Packages measured in drops show whole numbers of drops for both limits.
		assertEquals("Dosis max:45 gotas", texto(gotas, R.id.lb_dmax));
		assertEquals("Dosis min:22 gotas", texto(gotas, R.id.lb_dmin));
	}

	@Test
	public void porDebajoDeLaEdadOElPesoMinimoNoSeCalcula() {
		// 1 month is under this medicine's 3-month minimum, and 6 kg below is under its 7 kg
		// minimum. In both cases the two dose labels give up and editTextNombreNin states the
		// limit.
		Dosificador pequenno = dosis(2, 6, 8, 1);
		assertEquals("No se puede calcular dosis.", texto(pequenno, R.id.lb_dmax));
		assertEquals("No se puede calcular dosis.", texto(pequenno, R.id.lb_dmin));
		assertTrue(texto(pequenno, R.id.editTextNombreNin).contains("La edad minima es de 3m."));

		Dosificador ligero = dosis(2, 6, 6, 24);
		assertEquals("No se puede calcular dosis.", texto(ligero, R.id.lb_dmax));
		assertTrue(texto(ligero, R.id.editTextNombreNin).contains("El peso minimo es: 7 kg."));
	}

	@Test
	public void pasadaLaSegundaEdadLaDosisEsFija() {
		// Both children weigh 30 kg; at 119 months the dose depends on the child, at 130 months it
		// is the fixed 11.2 ml.
		assertEquals("Dosis :3.78 ml", texto(dosis(9, 15, 30, 119), R.id.lb_dmax));
		assertEquals("Dosis :11.2 ml", texto(dosis(9, 15, 30, 130), R.id.lb_dmax));
	}

	@Test
	public void dosisUnicaDiariaEnMlSeRepartePorTomas() {
		Dosificador dosis = dosis(47, 55, 12, 24);
		assertEquals("Dosis max:15.0 ml", texto(dosis, R.id.lb_dmax));
		assertEquals("Dosis min:3.75 ml", texto(dosis, R.id.lb_dmin));

		// The fifth toggle doubles both limits, 15→30 ml and 3.75→7.5 ml.
		toma(dosis, R.id.toggleButton5).performClick();
		assertEquals("Dosis max:30.0 ml", texto(dosis, R.id.lb_dmax));
		assertEquals("Dosis min:7.5 ml", texto(dosis, R.id.lb_dmin));
	}

	@Test
	public void nombresComercialesYProspectoSeBuscanPorMedicamentoYEnvase() {
		nombres tabla = new nombres();
		assertEquals("ZINNAT", tabla.devNombreComercial(7, 11));
		assertEquals("EFFERALGAN PEDIATRICO", tabla.devNombreComercial(1, 4));
		assertEquals("", tabla.devWeb(1, 4));
		// A medicine and package pair with no entry gives an empty string rather than failing.
		assertEquals("", tabla.devNombreComercial(1, 63));
	}
}
