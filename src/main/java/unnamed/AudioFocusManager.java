/*
 * Keeps an integer audio focus state for one player and derives a volume multiplier from it.
 * handleFocusChange maps AudioManager focus changes to a new state and to a play command of 1, 0
 * or -1. dispatchPlayerCommand hands that command to PlayerImpl together with the player's current
 * playWhenReady. A state change that alters the multiplier makes setFocusState ask PlayerImpl to
 * update the player's volume. Both paths reach the player only through playerListener, so after
 * release clears it, focus changes still move the state but touch no player.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.Objects;

public final class AudioFocusManager {
   public final AudioManager audioManager;
   public PlayerControl playerListener;
   public final FocusChangeListener focusListener;
   /**
    * 0 while no focus is tracked, 1 after a gain, 2 after a transient loss and 3 after a loss that
    * may duck.
    */
   public int focusState;
   public float volumeMultiplier = 1.0F;

   public AudioFocusManager(Context context, Handler handler, PlayerControl playerListener) {
      AudioManager systemService = (AudioManager)context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
      Objects.requireNonNull(systemService);
      this.audioManager = systemService;
      this.playerListener = playerListener;
      this.focusListener = new FocusChangeListener(this, handler);
      this.focusState = 0;
   }

   /**
    * Drops any tracked focus first, then returns 1 when playback is wanted and -1 otherwise;
    * playerState does not change the result.
    */
   public final int updatePlayWhenReady(boolean playWhenReady, int playerState) {
      this.abandonFocus();
      return playWhenReady ? 1 : -1;
   }

   public final float getVolumeMultiplier() {
      return this.volumeMultiplier;
   }

   /**
    * Clearing the listener before abandoning focus keeps the state reset from reaching the player,
    * even when it raises the volume from 0.2 back to 1.0.
    */
   public final void release() {
      this.playerListener = null;
      this.abandonFocus();
   }

   public final void setFocusState(int focusState) {
      // Setting the current state again does nothing. A change whose multiplier stays the same,
      // such as 2 to 1, updates only the state, while 1 to 3 drops the multiplier to 0.2 and
      // triggers a volume call.
      if (this.focusState != focusState) {
         this.focusState = focusState;
         // Only state 3, entered on a ducking focus loss, lowers volume, to 0.2 times; every other
         // state plays at full volume.
         float volumeMultiplier = focusState == 3 ? 0.2F : 1.0F;
         if (this.volumeMultiplier != volumeMultiplier) {
            this.volumeMultiplier = volumeMultiplier;
            PlayerControl playerListener = this.playerListener;
            if (playerListener != null) {
               // The listener must be a PlayerComponentListener; any other implementation fails
               // this cast.
               PlayerImpl.updateVolume(((PlayerComponentListener) playerListener).player);
            }
         }
      }
   }

   public final void abandonFocus() {
      if (this.focusState != 0) {
         if (Util.SDK_INT < Build.VERSION_CODES.O) {
            this.audioManager.abandonAudioFocus(this.focusListener);
         }

         this.setFocusState(0);
      }
   }

   public static void handleFocusChange(AudioFocusManager manager, int focusChange) {
      switch (focusChange) {
         case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
         case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            // A transient loss pauses through command 0 without touching volume; a loss that may
            // duck keeps playback running at reduced volume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
               manager.dispatchPlayerCommand(0);
               manager.setFocusState(2);
            } else {
               manager.setFocusState(3);
            }
            break;
         case AudioManager.AUDIOFOCUS_LOSS:
            manager.dispatchPlayerCommand(-1);
            manager.abandonFocus();
            break;
         case AudioManager.AUDIOFOCUS_NONE:
         default:
            Log.w("AudioFocusManager", "Unknown focus change type: " + focusChange);
            break;
         case AudioManager.AUDIOFOCUS_GAIN:
            manager.setFocusState(1);
            manager.dispatchPlayerCommand(1);
      }
   }

   public final void dispatchPlayerCommand(int playerCommand) {
      PlayerControl playerListener = this.playerListener;
      if (playerListener != null) {
         PlayerComponentListener listener = (PlayerComponentListener)playerListener;
         boolean playWhenReady = listener.player.getPlayWhenReady();
         PlayerImpl.updatePlayWhenReady(listener.player, playWhenReady, playerCommand, PlayerImpl.playWhenReadyChangeReason(playWhenReady, playerCommand));
      }

   }
}
