/*
 * Robolectric tests drive MainActivity through its song list, transport buttons, seek bar, back
 * key and teardown, and check both the views and the state of the shadow MediaPlayer. Setup
 * registers media info for every song URL before the activity is created, so any song the tests
 * pick prepares with a known length. A create listener stores each newly built player in a shared
 * field, so assertions always see the latest one. The pick and click helpers drain the main looper
 * after acting, so posted work runs before the test checks anything.
 */
package com.fenmero.pitbull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	/**
	 * Reassigned by the create listener each time the activity builds a MediaPlayer, so it tracks
	 * the newest player rather than the first.
	 */
	private MediaPlayer player;
	private ListView lv;

	@Before
	public void startApp() {
		// A device's fresh player answers getDuration() with 0: give each new one a zero-length source.
		DataSource idle = DataSource.toDataSource("idle");
		// MediaInfo takes a duration and a preparation delay, so here both are zero.
		ShadowMediaPlayer.addMediaInfo(idle, new ShadowMediaPlayer.MediaInfo(0, 0));
		// Runs for every MediaPlayer created, including ones built later in a test.
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
			player = mediaPlayer;
			shadow.doSetDataSource(idle);
		});
		// The activity is only constructed here, with no lifecycle callbacks yet, so its song
		// arrays can be read and registered before setup() runs onCreate.
		controller = Robolectric.buildActivity(MainActivity.class);
		activity = controller.get();
		for (int i = 0; i < activity.songs_urls.length; i++) {
			// Preparation delay is zero, so prepare completes on the next looper pass.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.songs_urls[i]),
					new ShadowMediaPlayer.MediaInfo(duration(i), 0));
		}
		controller.setup();
		lv = activity.findViewById(R.id.lv);
	}

	private static int duration(int song) {
		// Gives each song a distinct length so assertions can tell songs apart, e.g. duration(5)
		// is 95_000 ms and duration(47) is 137_000 ms.
		return 90_000 + song * 1_000;
	}

	private void pick(int row) {
		// The row index serves as both the position and the id, and the view is null.
		lv.performItemClick(null, row, row);
		ShadowLooper.idleMainLooper();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Polls on wall-clock time because the position and progress checked here are read from fields
	 * the test does not drive directly. It gives up silently after five seconds and leaves the
	 * failure to the assertion that follows.
	 */
	private void awaitPosition(int position) throws InterruptedException {
		SeekBar sb = activity.findViewById(R.id.seekBar);
		long deadline = System.currentTimeMillis() + 5_000;
		while ((activity.currentPosition < position || sb.getProgress() < position)
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertPlaying(int song) {
		assertTrue(player.isPlaying());
		assertEquals(DataSource.toDataSource(activity.songs_urls[song]), shadowOf(player).getDataSource());
		assertEquals(activity.songs_name[song], text(R.id.name));
		assertEquals(activity.milliSecondsToTimer(duration(song)), text(R.id.textViewDuration));
		assertEquals(duration(song), ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
	}

	private int playIcon() {
		ImageButton play = activity.findViewById(R.id.imageButton_play);
		// Names the drawable resource the play button's background was built from, so it can be
		// compared with the platform play and pause icons.
		return shadowOf(play.getBackground()).getCreatedFromResId();
	}

	@Test
	public void launchShowsTheSongList() {
		assertEquals(48, lv.getAdapter().getCount());
		for (int i = 0; i < 48; i++) {
			assertEquals(activity.songs_name[i], lv.getAdapter().getItem(i));
		}
		TextView lastRow = (TextView) lv.getAdapter().getView(47, null, lv);
		assertEquals("48. Pitbull Ft Ne-Yo, Afrojack & Nayer - Give Me Everything ", lastRow.getText().toString());
		assertFalse(player.isPlaying());
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void pickingASongPlaysIt() {
		pick(5);
		assertPlaying(5);
		assertEquals(android.R.drawable.ic_media_pause, playIcon());

		// A song that takes two seconds to buffer: the tap returns at once and the song starts when ready.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.songs_urls[6]),
				new ShadowMediaPlayer.MediaInfo(duration(6), 2_000));
		long tapped = SystemClock.uptimeMillis();
		pick(6);
		// Unchanged uptime shows the tap advanced no clock time while the song was still
		// buffering.
		assertEquals(tapped, SystemClock.uptimeMillis());
		assertFalse(player.isPlaying());
		// Advancing two seconds lets the delayed preparation finish and the song start.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertPlaying(6);

		// A song that can't be loaded is not started unprepared, which on a device puts the player in error.
		shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		ShadowMediaPlayer.addException(DataSource.toDataSource(activity.songs_urls[7]), new IOException("unreachable"));
		pick(7);
		// The player staying IDLE rather than ERROR shows start() was never called on the failed
		// source.
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
	}

	@Test
	public void nextPlaysTheFollowingSongAndGoesRoundToTheFirst() {
		pick(46);
		click(R.id.imageButton_next);
		assertPlaying(47);
		click(R.id.imageButton_next);
		assertPlaying(0);
	}

	@Test
	public void previousPlaysThePrecedingSongAndGoesRoundToTheLast() {
		pick(1);
		click(R.id.imageButton_prev);
		assertPlaying(0);
		click(R.id.imageButton_prev);
		assertPlaying(47);
	}

	@Test
	public void playStartsTheFirstSongThenPausesAndResumes() {
		click(R.id.imageButton_play);
		assertPlaying(0);
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
		click(R.id.imageButton_play);
		assertFalse(player.isPlaying());
		assertEquals(android.R.drawable.ic_media_play, playIcon());
		click(R.id.imageButton_play);
		assertTrue(player.isPlaying());
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
	}

	@Test
	public void lettingGoOfTheSeekBarMovesThePlayer() {
		pick(0);
		SeekBar sb = activity.findViewById(R.id.seekBar);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(sb).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(sb);
		sb.setProgress(30_000);
		listener.onStopTrackingTouch(sb);
		ShadowLooper.idleMainLooper();
		assertEquals(30_000, player.getCurrentPosition());
	}

	@Test
	public void elapsedTimeShowsThePositionEachSecond() throws InterruptedException {
		pick(0);
		// Advances three seconds of playback, then waits for the activity's reported position to
		// catch up.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		awaitPosition(3_000);
		// One more second lets the time label update with the new position.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("0:03", text(R.id.textViewCurrentTime));

		// A longer second song keeps the seek bar moving past the first song's length.
		pick(47);
		// Song 47 lasts 137 s, so 110 s only fits if the seek bar maximum was reset from song 0's
		// 90 s.
		ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
		awaitPosition(100_000);
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		awaitPosition(110_000);
		assertTrue(((SeekBar) activity.findViewById(R.id.seekBar)).getProgress() >= 110_000);
	}

	@Test
	public void backStopsThePlayerAndClosesTheScreen() {
		pick(0);
		activity.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingTheScreenReleasesThePlayerAndStopsThePollingAndTheTimer() throws InterruptedException {
		pick(0);
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		// Waits up to five seconds for the updater thread to end before checking it.
		activity.updateSeekBar.join(5_000);
		assertFalse(activity.updateSeekBar.isAlive());
		ShadowLooper.idleMainLooper();
		// A zero next-task time means nothing is left scheduled on the main looper.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void timeIsMinutesAndPaddedSecondsWithHoursFromOneHourUp() {
		assertEquals("0:00", activity.milliSecondsToTimer(0));
		assertEquals("1:05", activity.milliSecondsToTimer(65_000));
		assertEquals("10:30", activity.milliSecondsToTimer(630_000));
		// 4_325_000 ms is 4325 s, which is 1 h, 12 min and 5 s.
		assertEquals("1:12:05", activity.milliSecondsToTimer(4_325_000));
	}
}
