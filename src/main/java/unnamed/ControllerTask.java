/*
 * Packs one of five deferred jobs into a single Runnable: the int kind picks the branch in run(),
 * and the four Object slots carry that branch's inputs. The slot types differ for each kind and
 * are cast back on use. Kind 0 runs a pending command under a track's lock unless it was
 * cancelled. Kind 1 turns loaded bitmaps and media entries into a legacy session queue, and kind 2
 * completes a controller connection. Kind 3 feeds a pending result to a consumer and settles a
 * future, and any other kind runs an action on the session's player; kinds 2, 3 and the default
 * check whether the session was released first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.common.util.concurrent.Futures;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ControllerTask implements Runnable {
    /**
     * Selects the branch in run(). The second constructor stores any int, and every value other
     * than 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * The four slots are untyped and run() casts them per kind, so a task built with the wrong
     * objects for its kind fails with ClassCastException when it runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 0 task. The slot order differs from the argument order: the done flag goes in
     * third and the command in fourth, which is what case 0 reads.
     */
    public ControllerTask(PlaybackTrack track, AtomicBoolean cancelled, PendingCommand command, AtomicBoolean done) {
        this.kind = 0;
        this.first = track;
        this.second = cancelled;
        this.fourth = command;
        this.third = done;
    }

    /**
     * General constructor. Callers must put objects in the slots in the order that the chosen
     * kind's branch casts them.
     */
    public ControllerTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlaybackTrack track = (PlaybackTrack) this.first;
                AtomicBoolean cancelled = (AtomicBoolean) this.second;
                PendingCommand command = (PendingCommand) this.fourth;
                AtomicBoolean done = (AtomicBoolean) this.third;
                // Checking the flag and running the command inside one synchronized block makes
                // the two steps atomic with respect to any other code that holds track.lock.
                synchronized (track.lock) {
                    if (!cancelled.get()) {
                        track.execute(command);
                    } else {
                        // A cancelled command is skipped, and only the done flag is raised.
                        done.set(true);
                    }
                    return;
                }
            }
            case 1: {
                QueueLoader loader = (QueueLoader) this.first;
                AtomicInteger counter = (AtomicInteger) this.second;
                ArrayList items = (ArrayList) this.third;
                ArrayList futures = (ArrayList) this.fourth;
                // The queue is built once the last pending bitmap load has finished
                ArrayList queue = counter.incrementAndGet() == items.size() ? new ArrayList() : null;
                if (queue == null) {
                    return;
                }
                // Futures are indexed by position and items are read at the same index, so the two
                // lists must line up one to one. A null future means the entry has no artwork, and
                // its icon stays null.
                for (int i = 0; i < futures.size(); i++) {
                    PendingResult future = (PendingResult) futures.get(i);
                    Bitmap bitmap = null;
                    if (future != null) {
                        try {
                            // Futures.getDone only reads a future that has already finished. A
                            // cancelled or failed load is logged, and the entry is still queued
                            // without a bitmap.
                            bitmap = (Bitmap) Futures.getDone(future);
                        } catch (CancellationException | ExecutionException e) {
                            Object lock = CommonHelpers.logLock;
                            synchronized (lock) {
                                CommonHelpers.logError("Failed to get bitmap", e);
                            }
                        }
                    }

                    MediaEntry mediaItem = (MediaEntry) items.get(i);

                    // The queue id is the entry's position in the list, so the first item gets id
                    // 0.
                    long queueId = i;

                    // An empty media id is passed on as null, not as an empty string.
                    String mediaId = mediaItem.mediaId.equals("") ? null : mediaItem.mediaId;
                    final EntryMetadata metadata = mediaItem.metadata;

                    Bundle extras = metadata.extras;
                    CharSequence title = metadata.title;

                    CharSequence description = metadata.description;

                    CharSequence subtitle = metadata.subtitle;

                    AbstractCollection customActionIds = metadata.customActionIds;
                    Integer folderType = metadata.folderType;
                    Integer mediaType = metadata.mediaType;

                    if (extras != null) {
                        // The extras are copied before any keys are added, so the entry's own
                        // metadata bundle is never modified.
                        extras = new Bundle(extras);
                    }

                    // A folder type of -1 counts as not browsable, just as null does. Any non-null
                    // media type marks the entry as playable.
                    boolean isBrowsable = folderType != null && folderType != -1;
                    boolean isPlayable = mediaType != null;
                    if (isBrowsable || isPlayable) {
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        if (isBrowsable) {
                            folderType.getClass();
                            // The folder type is converted by MetadataConversions before it is
                            // stored, while the media type below is stored as its raw int value.
                            extras.putLong("android.media.extra.BT_FOLDER_TYPE", MetadataConversions.toBtFolderType(folderType));
                        }
                        if (isPlayable) {
                            mediaType.getClass();
                            extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType.intValue());
                        }
                    }

                    // The custom action ids are copied into an ArrayList because the Bundle key
                    // takes a string array list. An empty collection adds nothing, so extras may
                    // still be null afterwards.
                    if (!customActionIds.isEmpty()) {
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        ArrayList idList = new ArrayList<String>(customActionIds);
                        extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST", idList);
                    }

                    CharSequence songTitle = metadata.displayTitle;
                    if (songTitle == null) {
                        // Without a display title, the first three non-empty fields in key order are used
                        CharSequence[] displaySubtitles = new CharSequence[3];
                        int subtitleCount = 0;
                        int j = 0;
                        // The loop stops after three hits or at the end of PREFERRED_ORDER.
                        // Example: if only the second and fifth keys give non-empty text X and Y,
                        // songTitle becomes X, subtitle becomes Y and description is null.
                        while (subtitleCount < 3 && j < DescriptionKeys.PREFERRED_ORDER.length) {
                            int nextIndex = j + 1;
                            String key = DescriptionKeys.PREFERRED_ORDER[j];
                            key.getClass();

                            int field = -1;
                            // A key that is not listed here leaves field at -1, which the next
                            // switch maps to null, so that key is skipped.
                            switch (key) {
                                case "android.media.metadata.DISPLAY_SUBTITLE" -> {
                                    field = 3;
                                }
                                case "android.media.metadata.ALBUM_ARTIST" -> {
                                    field = 8;
                                }
                                case "android.media.metadata.COMPOSER" -> {
                                    field = 5;
                                }
                                case "android.media.metadata.ALBUM" -> {
                                    field = 6;
                                }
                                case "android.media.metadata.DISPLAY_DESCRIPTION" -> {
                                    field = 4;
                                }
                                case "android.media.metadata.TITLE" -> {
                                    field = 7;
                                }
                                case "android.media.metadata.ARTIST" -> {
                                    field = 0;
                                }
                                case "android.media.metadata.WRITER" -> {
                                    field = 2;
                                }
                                case "android.media.metadata.AUTHOR" -> {
                                    field = 1;
                                }
                            }

                            CharSequence displaySubtitle = switch (field) {
                                case 0 -> metadata.artist;
                                case 2 -> metadata.writer;
                                // These read the local subtitle and description, which still hold
                                // the metadata values until they are overwritten after the loop.
                                case 3 -> subtitle;
                                case 4 -> description;
                                case 5 -> metadata.composer;
                                case 6 -> metadata.albumTitle;
                                case 7 -> title;
                                case 8 -> metadata.albumArtist;
                                default -> null;
                            };

                            // Null and empty values are skipped without using a slot, so later
                            // keys move up into the free slots.
                            if (!TextUtils.isEmpty(displaySubtitle)) {
                                displaySubtitles[subtitleCount++] = displaySubtitle;
                            }

                            j = nextIndex;
                        }
                        // Slots that were never filled stay null, so fewer than three hits leaves
                        // description, and possibly subtitle, null.
                        songTitle = displaySubtitles[0];
                        subtitle = displaySubtitles[1];
                        description = displaySubtitles[2];
                    } else {
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        // With a display title, the plain title goes into extras under its own
                        // key, while subtitle and description keep their metadata values.
                        extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                    }


                    Uri mediaUri = metadata.mediaUri;
                    // The artwork URI comes from the entry's request info, not from its metadata,
                    // and is passed alongside the icon bitmap.
                    Uri artworkUri = mediaItem.requestInfo.artworkUri;

                    QueueDescription queueDescription =
                            new QueueDescription(
                                    /* mediaId= */ mediaId,
                                    songTitle,
                                    subtitle,
                                    description,
                                    /* iconBitmap= */ bitmap,
                                    mediaUri,
                                    extras,
                                    artworkUri);

                    QueueEntry queueEntry = new QueueEntry(queueDescription, queueId);
                    queue.add(queueEntry);
                }

                LegacySessionOwner owner = (LegacySessionOwner) loader.owner;
                // The finished list replaces the owner's session queue in a single call.
                owner.sessionCompat.setQueue(queue);
                return;
            }
            case 2: {
                SessionStub stub = (SessionStub) this.first;
                ControllerInfo info = (ControllerInfo) this.second;
                SessionImplementation session = (SessionImplementation) this.third;
                IControllerCallback callback = (IControllerCallback) this.fourth;
                // Connection handshake: every path that leaves succeeded false ends in
                // sendDisconnect from the finally block. This includes an exception thrown inside
                // the try, which then still propagates.
                PlaybackTrack track = stub.connectedControllers;
                boolean succeeded = false;
                try {
                    // The controller leaves the pending set first, whether or not the connection
                    // then succeeds.
                    stub.pendingControllers.remove(info);
                    if (session.isReleased()) {
                        succeeded = false;
                    } else {
                        ControllerCallbackHolder callbackHolder = (ControllerCallbackHolder) info.callback;
                        callbackHolder.getClass();
                        IBinder iBinder = ((ControllerCallbackProxy) callbackHolder.controllerCallback).asBinder();
                        // onConnect decides which session and player commands this controller is
                        // granted, and these are recorded when the controller is added below.
                        ConnectionResult connectionResult = session.onConnect(info);
                        // A repeated connection request only triggers a warning, and addController
                        // is still called with the new result.
                        if (track.isConnected(info)) {
                            CommonHelpers.logWarning("MediaSessionStub", "Controller " + info + " has sent connection request multiple times");
                        }
                        track.addController(iBinder, info, connectionResult.sessionCommands, connectionResult.playerCommands);

                        // A null sequencer means the track does not hold the controller even after
                        // it was added, and the connection is refused.
                        ControllerSequencer sequencer = track.getSequencer(info);
                        if (sequencer == null) {
                            CommonHelpers.logWarning("MediaSessionStub", "Ignoring connection request from unknown controller info");
                            succeeded = false;
                        } else {
                            PlayerWrapper playerWrapper = session.playerWrapper;
                            PlayerInfoSnapshot playerInfo = session.playerInfo;
                            PlayerCommands playerCommands = connectionResult.playerCommands;
                            // The player info sent to the controller is passed through
                            // filterPlayerInfo rather than being the session's raw snapshot.
                            PlayerInfoSnapshot filteredPlayerInfo = stub.filterPlayerInfo(playerInfo);
                            SessionCompatImpl sessionCompat = (SessionCompatImpl) session.legacyStub.sessionCompat.impl;
                            MediaSession.Token token = sessionCompat.token.platformToken;
                            FrozenList preferences = connectionResult.customLayout;

                            // Controller-specific layouts from onConnect take precedence. When
                            // they are null, the session-wide custom layout and media button
                            // preferences are used instead.
                            if (preferences == null) {
                                preferences = session.customLayout;
                            }

                            FrozenList primaryCustomLayout = preferences;
                            preferences = connectionResult.mediaButtonPreferences;
                            if (preferences == null) {
                                preferences = session.mediaButtonPreferences;
                            }

                            FrozenList notificationCustomLayout = preferences;
                            FrozenList commandButtonsForMediaItems = session.commandButtonsForMediaItems;
                            SessionCommands sessionCommands = connectionResult.sessionCommands;

                            PlayerCommands availablePlayerCommands = playerWrapper.getAvailableCommands();

                            // The session token's extras are copied into a new Bundle before they
                            // go into the connection state.
                            Bundle tokenExtras = new Bundle(session.sessionToken.impl.extras);
                            Bundle customExtras = session.sessionExtras;
                            ConnectionState connectionState = new ConnectionState(stub,
                                    primaryCustomLayout, notificationCustomLayout, commandButtonsForMediaItems, sessionCommands, playerCommands, availablePlayerCommands, tokenExtras, customExtras, filteredPlayerInfo, token);
                            // The released state is checked again here, because building the
                            // connection state happens after the first check.
                            if (session.isReleased()) {
                                succeeded = false;
                            } else {
                                try {
                                    // Each callback to the controller takes the next sequence
                                    // number from its sequencer, and the hints bundle is encoded
                                    // for the controller's interface version.
                                    int code = sequencer.nextSequenceNumber();
                                    Bundle connectionHints = connectionState.toBundle(info.interfaceVersion);
                                    ((ControllerCallbackProxy) callback).onConnected(code, connectionHints);
                                    succeeded = true;
                                } catch (RemoteException e) {
                                    // A RemoteException from the callback counts as a failure, so
                                    // the finally block sends a disconnect.
                                    succeeded = false;
                                }
                                if (succeeded && (!session.notificationControllerConnected || !SessionImplementation.isNotificationController(info))) {
                                    session.legacyCallback.getClass();
                                }
                            }
                        }
                    }
                } finally {
                    if (!succeeded) {
                        CommonHelpers.sendDisconnect(callback);
                    }
                }
                return;
            }
            case 3: {
                SessionImplementation owner = (SessionImplementation) this.first;
                SettableFutureBase result = (SettableResult) this.second;
                ResultConsumer consumer = (ResultConsumer) this.third;
                PendingResult pending = (PendingResult) this.fourth;
                // On a released session the consumer is skipped, but the result still completes
                // with null, so waiters are not left pending.
                if (owner.isReleased()) {
                    result.set(null);
                } else {
                    try {
                        consumer.accept(pending);
                        result.set(null);
                    } catch (Throwable throwable) {
                        // Any throwable from the consumer, including errors, is moved into the
                        // result instead of escaping run().
                        result.setException(throwable);
                    }
                }
                return;
            }
            default: {
                SessionImplementation session = (SessionImplementation) this.first;
                ControllerAction callback = (ControllerAction) this.second;
                ControllerInfo info = (ControllerInfo) this.third;
                List list = (List) this.fourth;
                // Actions on a released session are dropped without notice. Otherwise the player
                // wrapper, controller info and list are passed through unchanged.
                if (!session.isReleased()) {
                    callback.perform(session.playerWrapper, info, list);
                }
            }
        }
    }
}
