/*
 * Robolectric checks of the settings screens. Ajustes lists the children and starts Ajustes_Ninos
 * with the child's index as the string extra "nino". Edits made in Ajustes_Ninos land in global.n,
 * and Ajustes shows them when it resumes. Sobre_App shows the about dialog and sends the comment
 * through an email chooser. Every case starts from procesoNuevo, so static state left by another
 * case in the same JVM cannot leak in.
 */
package com.weldarix.dosificadormin;

import static com.weldarix.dosificadormin.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AjustesTest {

	@Before
	public void inicio() {
		procesoNuevo();
	}

	@Test
	public void ajustesListaLosNinnosYAbreCadaUnoYLaInformacion() {
		MainActivity main = arranca();
		// btselec5 is the fifth tab, labelled "ajustes" in MainActivityTest.
		main.findViewById(R.id.btselec5).performClick();
		Ajustes ajustes = siguiente(main, Ajustes.class);
		assertEquals("Niño4", texto(ajustes, R.id.lbNinno4));

		ajustes.findViewById(R.id.btnino3).performClick();
		Intent ninno = shadowOf(ajustes).getNextStartedActivity();
		assertEquals(Ajustes_Ninos.class.getName(), ninno.getComponent().getClassName());
		// The third button passes "2" because the buttons count from 1 and the child indices from
		// 0.
		assertEquals("2", ninno.getStringExtra("nino"));

		ajustes.findViewById(R.id.btabout).performClick();
		siguiente(ajustes, Sobre_App.class);

		shadowOf(main).clickMenuItem(R.id.action_settings);
		siguiente(main, Ajustes.class);
	}

	@Test
	public void losDatosDeUnNinnoSeGuardanYAjustesMuestraElNombre() {
		arranca();
		// arranca() runs first because MainActivity builds global.n, which both children's screens
		// read and write. Ajustes is then built on its own controller so it can be paused and
		// resumed by hand.
		ActivityController<Ajustes> ajustes = Robolectric.buildActivity(Ajustes.class).setup();
		ajustes.get().findViewById(R.id.btnino2).performClick();
		Intent intent = shadowOf(ajustes.get()).getNextStartedActivity();
		// Pausing Ajustes here, and resuming it once the child screen is paused, follows the
		// lifecycle order of a real round trip to Ajustes_Ninos.
		ajustes.pause();
		ActivityController<Ajustes_Ninos> ninno = Robolectric.buildActivity(Ajustes_Ninos.class, intent).setup();

		((EditText) ninno.get().findViewById(R.id.editnombre)).setText("Lucía");
		((SeekBar) ninno.get().findViewById(R.id.slPesoAjustes)).setProgress(21);
		// The weight bar works in half-kilo steps from 2 kg: 21 × 0.5 + 2 = 12.5, and further down
		// 22 gives 13.
		assertEquals("12.5Kg", texto(ninno.get(), R.id.lbPesoAjustes));
		((DatePicker) ninno.get().findViewById(R.id.datePicker1)).updateDate(2022, Calendar.JUNE, 15);
		// The picker's date is applied when this button is pressed, and devFechaString later gives
		// it as day/Spanish month name/year.
		ninno.get().findViewById(R.id.btfechaAjustes).performClick();
		ninno.pause();
		ajustes.resume();

		// The new name shows only after ajustes.resume(), so Ajustes reads the children again when
		// it comes back to the front.
		assertEquals("Lucía", texto(ajustes.get(), R.id.lbNinno2));
		assertEquals(12.5f, global.n.getPesoNino(1), 0f);
		assertEquals("15/Junio/2022", global.n.devFechaString(1));

		ninno.resume();
		((EditText) ninno.get().findViewById(R.id.editnombre)).setText("");
		ninno.pause();
		assertEquals("Niño2", global.n.getNombreNino(1));

		// A fresh Ajustes_Ninos for the same intent puts the stored 12.5 kg back at progress 21.
		// Moving the bar then writes to global.n at once, with no pause needed.
		SeekBar peso = (SeekBar) Robolectric.buildActivity(Ajustes_Ninos.class, intent).setup().get().findViewById(R.id.slPesoAjustes);
		assertEquals(21, peso.getProgress());
		peso.setProgress(22);
		assertEquals(13f, global.n.getPesoNino(1), 0f);
	}

	@Test
	public void sobreLaAppMuestraElTextoYEnviaElComentarioPorCorreo() {
		Sobre_App sobre = Robolectric.buildActivity(Sobre_App.class).setup().get();
		sobre.findViewById(R.id.btSobreEstaApp).performClick();
		assertEquals("SOBRE ESTA APLICACION", shadowOf(dialogo()).getTitle());
		assertEquals(sobre.getString(R.string.sobre), mensaje());

		sobre.findViewById(R.id.btEnviarMail).performClick();
		// With an empty comment the button only shows this dialog and starts no activity.
		assertEquals("No has escrito ningun comentarios", mensaje());

		((EditText) sobre.findViewById(R.id.txtEnviarMail)).setText("Muy útil");
		sobre.findViewById(R.id.btEnviarMail).performClick();
		// The chooser wraps the email intent in EXTRA_INTENT, so the address, subject and text are
		// read from that inner intent.
		Intent selector = shadowOf(sobre).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		Intent correo = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {sobre.getString(R.string.dirMail)}, correo.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(sobre.getString(R.string.asunto), correo.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Muy útil", correo.getStringExtra(Intent.EXTRA_TEXT));
	}
}
