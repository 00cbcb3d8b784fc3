/*
 * Streams a fixed playlist of remote MP3 tracks through one shared MediaPlayer, lists the track
 * labels in a ListView, and shows banner and interstitial ads from the Google Mobile Ads library.
 * A list tap or the next and previous buttons pick an index into three parallel song arrays, reset
 * the player, set the matching URL and prepare it asynchronously; the play button pauses, resumes
 * or loads the current index. The prepared callback starts playback, sizes the seek bar and shows
 * the duration. A background thread polls the playback position twice a second into a volatile
 * field, which a self-restarting one-second timer on the main thread turns into the elapsed-time
 * label. onDestroy stops the timer and that thread before releasing the player.
 */
package com.fenmero.pitbull;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener {
	AudioManager audioManager;
	/**
	 * Latest playback position in milliseconds, written every 500 ms by the updateSeekBar thread
	 * and read on the main thread by the timer and the seek-bar listener; volatile makes each
	 * write visible across those threads.
	 */
	public volatile int currentPosition;
	/**
	 * One interstitial instance kept for the activity's life; every handler shows it only when
	 * isLoaded() is true and then asks for a fresh ad.
	 */
	InterstitialAd mInterstitialAd;
	SeekBar sb;
	/**
	 * Refreshes the elapsed-time label; it restarts itself in onFinish, so it keeps running until
	 * onBackPressed or onDestroy cancels it.
	 */
	CountDownTimer timer;
	/**
	 * Single player reused for every track: the list and next/previous handlers reset it, set a
	 * new URL and call prepareAsync, and playback begins only in the OnPreparedListener.
	 */
	private MediaPlayer mediaPlayer;
	public long totalDuration;
	/**
	 * Polling thread that copies the player's position into currentPosition and the seek bar; a
	 * Thread can be started only once, which the up flag enforces.
	 */
	Thread updateSeekBar;

	/**
	 * Display titles, filled in onCreate from songs_name; index i matches songs_urls[i] and
	 * songs_name[i], and all three arrays hold 48 entries, so the same counter can index any of
	 * them.
	 */
	public String songs_title[] = new String[] { "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "" };
	private TextView name;

	/**
	 * Stream URLs in playlist order; an entry's index is the value that counter and the tapped
	 * list position use for it.
	 */
	final String[] songs_urls = new String[] {
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/01%20-%20We%20Are%20Strong.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/02%20-%20Bad%20Man.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/03%20-%20Greenlight.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/04%20-%20Messin'%20Around.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/05%20-%20Better%20On%20Me.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/06%20-%20Sexy%20Body.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/07%20-%20Freedom.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/08%20-%20Options.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/09%20-%20Educate%20Ya.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/10%20-%20Only%20Ones%20To%20Know.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/11%20-%20Dedicated.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/12%20-%20Can't%20Have.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Ah%20Leke%20(feat.%20Sean%20Paul).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Baddest%20Girl%20in%20Town%20(feat.%20Mohombi%20&%20Wisin).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Can't%20Have%20%20ft.%20Steven%20A.%20Clark,%20Ape%20Drums.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Celebrate%20(from%20the%20Original%20Motion%20Picture%20Penguins%20of%20Madagascar).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Chi%20Chi%20Bon%20Bon%20(feat.%20Osmani%20Garcia).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Como%20Yo%20Le%20Doy%20(feat.%20Don%20Miguelo).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Courtney%20Argue%20&%20Jeremy%20Greene%20Ft%20Pitbull%20-%20Make%20It%20Rain.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Day%20Drinking.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Drive%20You%20Crazy%20(feat.%20Jason%20Derulo%20&%20Juicy%20J).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/El%20Party%20(feat.%20Micha).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/El%20Taxi%20(feat.%20Sensato%20&%20Osmani%20Garcia).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Far%20East%20Movement%20Ft%20Pitbull%20-%20Candy.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Fireball%20(feat.%20John%20Ryan).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Fun%20(feat.%20Chris%20Brown).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Gabry%20Ponte%20Ft%20Pitbull%20&%20Sophia%20Del%20Carmen%20-%20Beat%20On%20My%20Drum.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Greenlight%20(Delirious%20&%20Alex%20K%20Extended%20Mix)%20Ft.%20Flo%20Rida.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Greenlight%20(TJR%20Extended%20Mix)%20%20ft.%20Flo%20Rida.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Haciendo%20Ruido%20(feat.%20Ricky%20Martin).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Hoy%20Se%20Bebe%20(feat.%20Farruko).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Jay%20Sean%20Ft%20Pitbull%20-%20I'm%20All%20Yours.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Jean%20Roch%20Ft%20Pitbull%20&%20Nayer%20-%20Name%20Of%20Love.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Jennifer%20Lopez%20Ft%20Pitbull%20-%20Dance%20Again.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Jump%20Smokers%20Ft%20Pitbull%20-%20Spring%20Break%20(New%20Version).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Kanye%20West%20Ft%20Pitbull%20-%20Stronger%20(Remix).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Krave%20Ft%20Flo-Rida%20&%20Pitbull%20-%20Go%20Kraziest!.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Mami%20Mami%20(feat.%20Fuego).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Michel%20Telo%20Ft%20Pitbull%20-%20Ai%20Se%20Eu%20Te%20Pego!%20(Remix).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/No%20Puedo%20Mas%20(feat.%20Yandel).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Piensas%20(Dile%20la%20Verdad)%20(feat.%20Gente%20de%20Zona).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Pitbull%20-%20Back%20in%20Time.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Pitbull%20-%20Pause%20(Zumba%20Mix).mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Pitbull%20Ft%20Chris%20Brown%20-%20Shame.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Pitbull%20Ft%20Eila%20-%20Slow.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Pitbull%20Ft%20Lil%20Jon%20-%20Shake%20Them%20Dice%20And%20Roll.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Pitbull%20Ft%20Lil%20Jon%20-%20Somethin'%20Kraziest!.mp3",
			"http://aranimp3.com//music/mp3/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AC%D9%86%D8%A8%D9%8A%D8%A9/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%A8%D9%8A%D8%AA%D8%A8%D9%88%D9%84-2017/Pitbull%20Ft%20Ne-Yo,%20Afrojack%20&%20Nayer%20-%20Give%20Me%20Everything%20(Mambo%20Version).mp3", };

	/**
	 * Labels shown in the ListView, in the same order as songs_urls, so a tapped row position
	 * selects the matching URL.
	 */
	final String[] songs_name = new String[] { "1. 01 - We Are Strong",
			"2. 02 - Bad Man", "3. 03 - Greenlight", "4. 04 - Messin' Around",
			"5. 05 - Better On Me", "6. 06 - Sexy Body", "7. 07 - Freedom",
			"8. 08 - Options", "9. 09 - Educate Ya",
			"10. 10 - Only Ones To Know", "11. 11 - Dedicated",
			"12. 12 - Can't Have",
			"13. Ah Leke (feat. Sean Paul)", "14. Baddest Girl in Town",
			"15. Can't Have ft. Steven A. Clark, Ape Drums",
			"16. Celebrate", "17. Chi Chi Bon Bon (feat. Osmani Garcia)",
			"18. Como Yo Le Doy (feat. Don Miguelo)",
			"19. Courtney Argue & Jeremy Greene",
			"20. Day Drinking", "21. Drive You Crazy",
			"22. El Party (feat. Micha)",
			"23. El Taxi (feat. Sensato & Osmani Garcia)",
			"24. Far East Movement Ft Pitbull - Candy",
			"25. Fireball (feat. John Ryan)", "26. Fun (feat. Chris Brown)",
			"27. Gabry Ponte Ft Pitbull & Sophia Del Carmen - Beat On My Drum",
			"28. Greenlight (Delirious & Alex K Extended Mix) Ft. Flo Rida",
			"29. Greenlight (TJR Extended Mix) ft. Flo Rida",
			"30. Haciendo Ruido (feat. Ricky Martin)",
			"31. Hoy Se Bebe (feat. Farruko)",
			"32. Jay Sean Ft Pitbull - I'm All Yours",
			"33. Jean Roch Ft Pitbull & Nayer - Name Of Love",
			"34. Jennifer Lopez Ft Pitbull - Dance Again",
			"35. Jump Smokers Ft Pitbull - Spring Break",
			"36. Kanye West Ft Pitbull - Stronger (Remix)",
			"37. Krave Ft Flo-Rida & Pitbull - Go Kraziest!",
			"38. Mami Mami (feat. Fuego)",
			"39. Michel Telo Ft Pitbull - Ai Se Eu Te Pego",
			"40. No Puedo Mas (feat. Yandel)",
			"41. Piensas (Dile la Verdad) (feat. Gente de Zona)",
			"42. Pitbull - Back in Time",
			"43. Pitbull - Pause (Zumba Mix)",
			"44. Pitbull Ft Chris Brown - Shame", "45. Pitbull Ft Eila - Slow",
			"46. Pitbull Ft Lil Jon - Shake Them Dice And Roll",
			"47. Pitbull Ft Lil Jon - Somethin' Kraziest!",
			"48. Pitbull Ft Ne-Yo, Afrojack & Nayer - Give Me Everything " };
	/**
	 * Index of the current track; it wraps from the last index to 0 on next and from 0 to the last
	 * index on previous.
	 */
	private int counter = 0;
	private TextView txt_song_title;
	/**
	 * Duration of the current track in milliseconds, set in onPrepared.
	 */
	private int total;
	/**
	 * Holds 1 until the first onPrepared starts updateSeekBar, then 2, so later tracks never try
	 * to start the same thread again.
	 */
	private int up = 1;
	/**
	 * True only between onPrepared and the next track switch; the play button uses it to choose
	 * between resuming the current track and loading songs_urls[counter] afresh.
	 */
	private boolean prepared;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ImageButton btn_prev = (ImageButton) findViewById(R.id.imageButton_prev);
		ImageButton btn_next = (ImageButton) findViewById(R.id.imageButton_next);
		// Final because both the list handler and the play handler change its icon.
		final ImageButton btn_play = (ImageButton) findViewById(R.id.imageButton_play);
		name = (TextView) findViewById(R.id.name);
		// Final so the prepared listener can write the track duration into it.
		final TextView textViewDuration = (TextView) findViewById(R.id.textViewDuration);
		final TextView textViewCurrentTime = (TextView) findViewById(R.id.textViewCurrentTime);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// The banner gets a single ad request here; the interstitial is loaded separately and
		// reloaded after every show or close.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id comes from a string resource, and a load is started at once so an ad may
		// be ready by the first track action.
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
		requestNewInterstitial();
		// Loading again on close keeps another ad ready for the next track action.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		sb = (SeekBar) findViewById(R.id.seekBar);

		// Created here but started from onPrepared, so getDuration is read from a prepared player;
		// totalDuration keeps the length of the first prepared track only.
		updateSeekBar = new Thread() {
			@Override
			public void run() {
				totalDuration = mediaPlayer.getDuration();
				currentPosition = 0;
				// The loop ends only when the thread is interrupted, which onDestroy does before
				// joining it.
				while (!isInterrupted()) {
					try {
						// Polls every 500 ms; the sleep is also where an interrupt is normally
						// delivered.
						sleep(500);
						currentPosition = mediaPlayer.getCurrentPosition();
						// Progress and max share the millisecond unit set in onPrepared, so the
						// thumb position tracks playback directly.
						sb.setProgress(currentPosition);
					} catch (InterruptedException e) {
						// sleep clears the interrupt flag when it throws, so the flag is set again
						// here to make the while condition end the loop.
						interrupt();
					}
				}
			}
		};
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// Runs after each successful prepareAsync, that is after every track load.
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Set before start so a play-button press from now on resumes instead of
				// reloading.
				prepared = true;
				mediaPlayer.start();
				// The seek bar range equals the track length in milliseconds, so progress values
				// and seekTo positions use the same unit.
				sb.setMax(mediaPlayer.getDuration());

				total = (int) mediaPlayer.getDuration();
				textViewDuration.setText(milliSecondsToTimer(total));

				// Only the first prepared track reaches the start call; see the up field.
				if (up == 1) {
					updateSeekBar.start();
					up = 2;
				}
			}
		});

		ListView lv = (ListView) findViewById(R.id.lv);
		// Replacing the whole URL string with the name yields songs_name[i] itself, so each title
		// equals its list label; the loop needs songs_title to have at least songs_urls.length
		// slots.
		for (int i = 0; i < songs_urls.length; i++) {
			songs_title[i] = songs_urls[i].toString()
					.replace(songs_urls[i], songs_name[i]);
		}
		// The adapter shows songs_name, so row position p maps straight to songs_urls[p] and
		// songs_title[p].
		ListAdapter ayoubList = new ArrayAdapter<>(this,
				R.layout.text_style, R.id.tx, songs_name);
		lv.setAdapter(ayoubList);

		sb.setMax(mediaPlayer.getDuration());
		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Seeks as soon as the user touches the bar, to the position the bar showed at
				// that moment.
				mediaPlayer.seekTo(seekBar.getProgress());
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Seeks to where the thumb was released; the label is set from currentPosition,
				// the last value the polling thread read, not from the new progress.
				mediaPlayer.seekTo(seekBar.getProgress());
				textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));

			}
		});

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				String.valueOf(parent.getItemAtPosition(position));
				// Keeping counter in step with the tapped row lets next and previous continue from
				// it.
				counter = position;
				// Cleared before reset so the play button does not treat the new track as ready
				// until onPrepared sets it again.
				prepared = false;
				try {
					// reset returns the player to the idle state that setDataSource requires; any
					// error here is only printed and prepareAsync below is still attempted.
					mediaPlayer.reset();
					mediaPlayer.setDataSource(songs_urls[position]);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				try {
					// Returns at once; playback starts in the OnPreparedListener when preparation
					// finishes.
					mediaPlayer.prepareAsync();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
				// The pause icon is shown immediately, before the track actually starts.
				btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);

				name.setText(songs_title[position]);

				// Shown on every track action whenever an ad has finished loading; requesting
				// right after show starts loading the next one.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}
			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// check if next song is there or not
				if (counter < (songs_urls.length - 1)) {
					counter = counter + 1;
					prepared = false;
					try {
						// Exceptions from reset are ignored so the switch goes on to
						// setDataSource.
						mediaPlayer.reset();
					} catch (Exception e) {

					}
					// play next song
					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

				} else {
					// play first song
					counter = 0;
					// Cleared as in the other branch, since the wrapped-to first track also has to
					// be prepared before play can resume it.
					prepared = false;
					try {
						mediaPlayer.reset();
					} catch (Exception e) {

					}
					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

				}
				// Uses counter after either branch, so the label names the track now loading.
				name.setText(songs_title[counter]);

				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}

			}
		});
		btn_prev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// check if previous song is there or not
				if (counter > 0) {
					counter = counter - 1;
					prepared = false;
					try {
						mediaPlayer.reset();
					} catch (Exception e) {

					}
					// play previous song
					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

				} else {
					// play last song
					counter = songs_urls.length - 1;
					// Cleared for the wrapped-to last track, which must be prepared before play
					// can resume it.
					prepared = false;
					try {
						mediaPlayer.reset();
					} catch (Exception e) {

					}
					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

				}
				// Uses counter after either branch, so the label names the track now loading.
				name.setText(songs_title[counter]);
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}

			}
		});

		btn_play.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Three cases: a playing track is paused; a prepared but stopped track resumes
				// from its paused position; otherwise nothing is ready for counter, so its URL is
				// set and prepared.
				if (mediaPlayer.isPlaying()) {
					btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
					mediaPlayer.pause();
				} else if (prepared) {
					// Resume song
					btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
					mediaPlayer.start();
				} else {
					// No reset in this branch; setDataSource needs the player in the idle state,
					// as it is on the first press after launch.
					btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

				}
				// Set on every press, so the label also names the current track after pause or
				// resume.
				name.setText(songs_title[counter]);
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}

			}

		});
		// With the interval equal to the total time each run gives about one tick, and onFinish
		// restarts it, so the label refreshes about once a second.
		timer = new CountDownTimer(1000, 1000) {

			/**
			 * Callback fired at given interval.
			 *
			 * @param millisUntilFinished The amount of time until finished.
			 */
			public void onTick(long millisUntilFinished) {
				// Only reads currentPosition; this timer never queries the player itself.
				textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));
			}

			/**
			 * Callback fired when the time is up.
			 */
			public void onFinish() {
				// Restarting here makes the timer repeat until cancel is called.
				timer.start();
			}
		};
		timer.start();
	}

	/**
	 * Formats milliseconds as m:ss, or h:m:ss from one hour up; only seconds are zero-padded.
	 * Example: 3,725,000 ms gives hours 1, remainder 125,000, so minutes 2 and seconds 5,
	 * producing 1:2:05; 65,000 ms gives 1:05.
	 */
	public String milliSecondsToTimer(long milliseconds) {
		String finalTimerString = "";
		String secondsString = "";

		int hours = (int) (milliseconds / (1000 * 60 * 60));
		// The int cast applies before the division; the remainder is below 3,600,000, so it fits
		// an int.
		int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
		int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

		if (hours > 0) {
			finalTimerString = hours + ":";
		}
		if (seconds < 10) {
			secondsString = "0" + seconds;
		} else {
			secondsString = "" + seconds;
		}

		finalTimerString = finalTimerString + minutes + ":" + secondsString;

		return finalTimerString;

	}

	public void onBackPressed() {
		// Stops playback and the timer before the activity finishes; onDestroy later releases the
		// player.
		mediaPlayer.stop();
		timer.cancel();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Order matters: the timer and the polling thread are stopped, and join waits for the
		// thread to exit, before release, so nothing reads the player after it is freed. join
		// returns at once if no track was ever prepared and the thread never started.
		timer.cancel();
		updateSeekBar.interrupt();
		try {
			updateSeekBar.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		mediaPlayer.release();
		super.onDestroy();
	}

	public void onClick(View v) {
	}

	/**
	 * Builds a new request and starts loading it into the shared interstitial; callers check
	 * isLoaded before showing, so an ad still loading is simply skipped.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH")
				.build();

		mInterstitialAd.loadAd(adRequest);
	}
}
