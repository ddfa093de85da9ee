/*
 * Holds four untyped slots, first to fourth, whose meaning depends on how the object was built,
 * and serves several unrelated roles through them: an emoji codepoint index over flat-buffer
 * metadata, a per-dimension vectorized animation spec, a registry of connected media controllers,
 * a sectioned bitmap subtitle parser, a pointer-event forwarder to an interop filter, and a keyed
 * model store. Each method casts the slots to the types its own role needs, so a method is only
 * meaningful on an instance whose slots were filled for that role. The controller registry keeps
 * two maps in step under the monitor held in first: key to controller, and controller to its
 * connection record.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.SparseBooleanArray;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTrack implements FloatSource, ActivityCheck, SubtitleParser, VectorizedSpec {
  public Object fourth;
  public Object first;
  public Object third;
  public Object second;
  /**
   * Monitor that the session constructor puts into first, so every registry method that
   * synchronizes on first shares this one object.
   */
  public final Object lock = new Object();

  /**
   * Builds the emoji index: fourth keeps the typeface, first the metadata list, third a root trie
   * node, and second a char array with two slots per metadata entry holding that entry's codepoint
   * as UTF-16.
   */
  public PlaybackTrack(Typeface typeface, MetadataList list) {
    this.fourth = typeface;
    this.first = list;
    this.third = new EmojiNode(1024);

    // vector fields hold an offset to the vector, whose first int is its length
    int offset = list.fieldOffset(6);
    int count;
    // A zero field offset means the field is absent, so an absent vector counts as empty and the
    // char array gets length 0.
    if (offset != 0) {
      int start = offset + list.position;
      int vector = ((ByteBuffer) list.buffer).getInt(start) + start;
      count = ((ByteBuffer) list.buffer).getInt(vector);
    } else {
      count = 0;
    }
    // Two chars per entry because Character.toChars writes one char for a BMP code point and two
    // for a supplementary one; U+1F600 fills both slots, while U+2764 fills one and leaves the
    // other as zero.
    second = new char[count * 2];

    // The same vector length is read again to bound the loop, so n always equals count.
    offset = list.fieldOffset(6);
    int n;
    if (offset != 0) {
      int start = offset + list.position;
      int vector = ((ByteBuffer) list.buffer).getInt(start) + start;
      n = ((ByteBuffer) list.buffer).getInt(vector);
    } else {
      n = 0;
    }
    for (int j = 0; j < n; j++) {
      EmojiMetadata metadata = new EmojiMetadata(this, j);
      MetadataItem item = metadata.getMetadataItem();
      offset = item.fieldOffset(4);
      // Field 4 of the item is the entry's codepoint, read as 0 when absent, and is written
      // starting at index j*2.
      Character.toChars(offset != 0 ? ((ByteBuffer) item.buffer).getInt(offset + item.position) : 0, (char[]) second, j * 2);

      item = metadata.getMetadataItem();
      // Field 16 is a vector whose length gives the number of codepoints in the entry's sequence.
      offset = item.fieldOffset(16);
      int length;
      if (offset != 0) {
        int start = offset + item.position;
        int vector = ((ByteBuffer) item.buffer).getInt(start) + start;
        length = ((ByteBuffer) item.buffer).getInt(vector);
      } else {
        length = 0;
      }
      // An empty or absent sequence raises before the entry reaches the trie, and the throw null
      // after it ends this path even if raise returned.
      if (length <= 0) {
        ArgumentFailures.raise("invalid metadata codepoint length");
        throw null;
      }
      EmojiNode root = (EmojiNode) this.third;
      item = metadata.getMetadataItem();
      offset = item.fieldOffset(16);
      if (offset != 0) {
        int start = offset + item.position;
        int vector = ((ByteBuffer) item.buffer).getInt(start) + start;
        length = ((ByteBuffer) item.buffer).getInt(vector);
      } else {
        length = 0;
      }
      // The length is read a second time and the entry is inserted from the root over the index
      // range 0 to length-1; a three-codepoint sequence passes 0 and 2.
      root.put(metadata, 0, length - 1);
    }
  }

  /**
   * Delegates to the one-argument Object constructor, so first holds the wrapped spec list and the
   * cached value, velocity and end-velocity vectors stay null until first used.
   */
  public PlaybackTrack(FloatSpec spec) {
    this(new SingleFloatSpecList(spec));
  }

  /**
   * A null items argument uses the shared EMPTY list; otherwise items goes through
   * FrozenList.copyOf. The three params land in second, third and fourth in that order.
   */
  public PlaybackTrack(ArrayFrozenList items, TrackParam param, TrackParam param2, TrackParam param3) {
    FrozenList list;
    if (items != null) {
      list = FrozenList.copyOf(items);
    } else {
      list = ArrayFrozenList.EMPTY;
    }
    first = list;
    second = param;
    third = param2;
    fourth = param3;
  }

  /**
   * Bitmap subtitle parser: first reads the input, second takes inflated input and third builds
   * the cue; fourth is the Inflater, made on first use.
   */
  public PlaybackTrack(ByteReader buffer, ByteReader inflated, CueBuilder builder) {
    first = buffer;
    second = inflated;
    third = builder;
  }

  /**
   * Registry role: second maps keys to controllers, third maps controllers to connection records,
   * and first is the shared lock. The session is held through a WeakReference, so the registry
   * does not keep it reachable.
   */
  public PlaybackTrack(SessionImplementation session) {
    second = new KeyedMap();
    third = new KeyedMap();
    first = lock;
    fourth = new WeakReference<>(session);
  }

  public PlaybackTrack(Object value) {
    first = value;
  }

  public PlaybackTrack() {}

  /**
   * Only the map lookup runs under the lock, and the command set is scanned after the lock is
   * released. An unknown controller, or a code with no matching command, yields false. For a
   * connected controller, code 0 fails checkArgument, which points callers to the custom-command
   * check.
   */
  public final boolean hasSessionCommandCode(ControllerInfo controller, int commandCode) {
    ConnectedController connected;
    synchronized (first) {
      connected = (ConnectedController) ((KeyedMap) third).get(controller);
    }
    if (connected != null) {
      SessionCommands sessionCommands = connected.sessionCommands;
      Checks.checkArgument("Use contains(Command) for custom command", commandCode != 0);
      Iterator iterator = sessionCommands.commands.iterator();
      while (iterator.hasNext()) {
        if (((SessionCommand) iterator.next()).commandCode == commandCode) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Grants the command when the controller's set contains it or when its custom action passes the
   * always-allowed filter; a disconnected controller always gets false.
   */
  public final boolean hasSessionCommand(ControllerInfo controller, SessionCommand command) {
    ConnectedController connected;
    synchronized (first) {
      connected = (ConnectedController) ((KeyedMap) third).get(controller);
    }
    if (connected != null) {
      CommandSet commands = connected.sessionCommands.commands;
      if (commands.contains(command) || CommandFilters.isAlwaysAllowed(command.customAction)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes the controller from both maps under the registry lock, then releases its pending
   * results and notifies the session. The results are copied and their map cleared under the
   * manager's own lock, but finish runs only after that lock is released, so finish never runs
   * while that lock is held.
   */
  public final void removeController(ControllerInfo controller) {
    ConnectedController connected;
    synchronized (first) {
      connected = (ConnectedController) ((KeyedMap) third).remove(controller);
      // An unknown controller returns here, before the result manager or the session is touched.
      if (connected == null) {
        return;
      }
      ((KeyedMap) second).remove(connected.key);
    }
    PendingResultManager manager = connected.resultManager;
    ArrayList list;
    synchronized (manager.lock) {
      // The manager is marked released inside the same locked block that empties its pending
      // results.
      manager.released = true;
      list = new ArrayList<>(((KeyedMap) manager.pendingResults).values());
      ((KeyedMap) manager.pendingResults).clear();
    }
    int size = list.size();
    int i = 0;
    while (i < size) {
      Object result = list.get(i);
      i++;
      ((PendingResult) result).finish();
    }
    // The notification is posted to the session's main handler only while the session is still
    // reachable and not released.
    SessionImplementation session = (SessionImplementation) ((WeakReference) fourth).get();
    if (session != null && !session.isReleased()) {
      PlatformUtils.postOrRun(session.mainHandler, new SessionControllerTask(session, controller, 0));
    }
  }

  /**
   * The event is sent to the filter one last time only while dispatch is active, and the state is
   * then reset to NotDispatching. If dispatch is active and the coordinates are missing, this
   * raises and returns, so the reset is skipped.
   */
  public final void stopDispatching(PointerEvent event) {
    if (second == DispatchState.Dispatching) {
      LayoutCoordinates coords = (LayoutCoordinates) first;
      if (coords == null) {
        StateFailures.raise("layoutCoordinates not set");
        return;
      }
      dispatchToFilter(event, coords);
    }
    second = DispatchState.NotDispatching;
  }

  /**
   * Converts the event to a motion event positioned by the root position of the coordinates'
   * origin and hands it to a callback built around the filter. This path passes true, while the
   * normal dispatch path passes false.
   */
  private void dispatchToFilter(PointerEvent event, LayoutCoordinates coords) {
    PointerEvents.toMotionEvent(event, coords.toRootPosition(0L), new SingleArgCallback(16, (InteropFilter) fourth), true);
  }

  @Override
  public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
    int size = initialValue.size();
    long maxDuration = 0;
    int i = 0;
    while (i < size) {
      maxDuration = Math.max(maxDuration, ((FloatSpecList) first).get(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
      i = i + 1;
    }
    return maxDuration;
  }

  @Override
  public final boolean isActive() {
    ArrayList entries = (ArrayList) this.fourth;
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      if (((ActiveEntry) entries.get(i)).node.isActive()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
    AnimationVector velocityVector = (AnimationVector) third;
    if (velocityVector == null) {
      velocityVector = initialVelocity.newInstance();
      third = velocityVector;
    }
    int size = velocityVector.size();
    int i = 0;
    AnimationVector current;
    while (true) {
      current = (AnimationVector) third;
      if (i >= size) {
        break;
      }
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
      }
      current.set(
        ((FloatSpecList) first).get(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
        i
      );
      i = i + 1;
    }
    if (current != null) {
      return current;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
      throw null;
    }
  }

  @Override
  public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
    AnimationVector valueVector = (AnimationVector) this.second;
    if (valueVector == null) {
      valueVector = initialValue.newInstance();
      this.second = valueVector;
    }
    FloatSpecList specs = (FloatSpecList) this.first;
    // The size comes from the cached vector, so the dimension count is fixed by the vector passed
    // on the first call.
    int size = valueVector.size();
    int index = 0;

    while (index < size) {
      AnimationVector current = (AnimationVector) this.second;
      if (current != null) {
        float value = specs.get(index).valueAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index));
        current.set(value, index);
        ++index;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
      }
    }

    AnimationVector result = (AnimationVector) this.second;
    if (result != null) {
      return result;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("valueVector");
      throw null;
    }
  }

  @Override
  public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
    AnimationVector endVelocityVector = (AnimationVector) this.fourth;
    if (endVelocityVector == null) {
      endVelocityVector = initialVelocity.newInstance();
      this.fourth = endVelocityVector;
    }
    int size = endVelocityVector.size();
    int i = 0;
    AnimationVector current;
    while (true) {
      current = (AnimationVector) this.fourth;
      if (i >= size) {
        break;
      }
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
      }
      current.set(((FloatSpecList) this.first).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
      ++i;
    }
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
      throw null;
    }
    return current;
  }

  @Override
  public final float getFloat() {
    return ((Number) ((LazyValue) this.third).getValue()).floatValue();
  }

  /**
   * A new key is registered with a fresh result manager. When the key is already known, only the
   * stored session and player commands of the existing controller are replaced, and the passed
   * controller object is ignored. getController locks first a second time, which is allowed
   * because Java monitors are reentrant.
   */
  public final void addController(Object key, ControllerInfo controller, SessionCommands sessionCommands, PlayerCommands playerCommands) {
    synchronized (first) {
      ControllerInfo existing = getController(key);
      if (existing == null) {
        ((KeyedMap) second).put(key, controller);
        ((KeyedMap) third).put(controller, new ConnectedController(key, new PendingResultManager(), sessionCommands, playerCommands));
      } else {
        ConnectedController connected = (ConnectedController) ((KeyedMap) third).get(existing);
        connected.sessionCommands = sessionCommands;
        connected.playerCommands = playerCommands;
      }
    }
  }

  /**
   * Under the lock, the queued player commands are rebuilt as a new flag set holding every
   * existing flag plus commandCode, and command is appended to the queue. An unknown controller is
   * ignored. Nothing here starts running the queue.
   */
  public final void enqueueCommand(ControllerInfo controller, int commandCode, QueuedCommand command) {
    synchronized (first) {
      ConnectedController connected = (ConnectedController) ((KeyedMap) third).get(controller);
      if (connected != null) {
        PlayerCommands commands = connected.queuedPlayerCommands;
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        FlagSet flags = commands.flagSet;
        for (int i = 0; i < flags.flags.size(); i++) {
          int flag = flags.keyAt(i);
          sparseBooleanArray.append(flag, true);
        }
        sparseBooleanArray.append(commandCode, true);
        FlagSet flagSet = new FlagSet(sparseBooleanArray);
        connected.queuedPlayerCommands = new PlayerCommands(flagSet);
        connected.commandQueue.add(command);
      }
    }
  }

  /**
   * Any consumed change ends dispatch instead of forwarding the event. While dispatching,
   * consumeChanges consumes every change, and the event is marked handled unless the filter
   * disallows intercepts.
   */
  public final void dispatchPointerEvent(PointerEvent event, boolean consumeChanges) {
    InteropFilter filter = (InteropFilter) fourth;
    List changes = event.changes;
    int size = changes.size();
    int i = 0;
    while (i < size) {
      if (((PointerChange) changes.get(i)).isConsumed()) {
        stopDispatching(event);
        return;
      }
      i = i + 1;
    }
    // Without layout coordinates the motion event cannot be positioned, so the method raises
    // instead of dispatching.
    LayoutCoordinates coords = (LayoutCoordinates) first;
    if (coords != null) {
      PointerEvents.toMotionEvent(event, coords.toRootPosition(0L), new TwoArgCallback(6, this, filter), false);
      // Second is read only after the conversion and callback have run, so it reflects any change
      // made during them.
      if ((DispatchState) second == DispatchState.Dispatching) {
        if (consumeChanges) {
          i = 0;
          while (i < size) {
            ((PointerChange) changes.get(i)).consume();
            i = i + 1;
          }
        }
        EventData eventData = event.eventData;
        if (eventData != null) {
          eventData.handled = !filter.disallowIntercept;
        }
      }
      return;
    }
    StateFailures.raise("layoutCoordinates not set");
  }

  /**
   * Drains the connection's queue one command at a time through tasks sent to the session's main
   * handler. runningInline is true only while postOrRun executes, which lets the callback tell a
   * run inside that call from a later one. The loop repeats only if continueLoop was set back to
   * true during that pass, and the callback is given that flag. An empty queue clears
   * commandRunning. If the session is gone, nothing runs and commandRunning keeps its value.
   */
  public final void flushCommandQueue(ConnectedController connected) {
    SessionImplementation session = (SessionImplementation) ((WeakReference) this.fourth).get();
    if (session != null) {
      AtomicBoolean continueLoop = new AtomicBoolean(true);
      while (continueLoop.get()) {
        continueLoop.set(false);
        QueuedCommand command = (QueuedCommand) connected.commandQueue.poll();
        if (command == null) {
          connected.commandRunning = false;
          return;
        }
        AtomicBoolean runningInline = new AtomicBoolean(true);
        Handler handler = session.mainHandler;
        ControllerInfo controller = getController(connected.key);
        QueuedCommandCallback callback = new QueuedCommandCallback(this, command, runningInline, connected, continueLoop, 1);
        ControllerCallbackTask task = new ControllerCallbackTask(session, controller, callback);
        PlatformUtils.postOrRun(handler, task);
        runningInline.set(false);
      }
    }
  }

  /**
   * Moves the accumulated queued player commands into a task at the end of the queue and resets
   * them to EMPTY. It then starts draining, unless commandRunning already marks a drain in
   * progress, so the same queue never has two drains started from here. The drain begins while the
   * registry lock is still held.
   */
  public final void flushPendingPlayerCommands(ControllerInfo controller) {
    synchronized (first) {
      ConnectedController connected = (ConnectedController) ((KeyedMap) third).get(controller);
      if (connected != null) {
        PlayerCommands commands = connected.queuedPlayerCommands;
        connected.queuedPlayerCommands = PlayerCommands.EMPTY;

        PlayerCommandsTask task = new PlayerCommandsTask(this, controller, commands);
        connected.commandQueue.add(task);

        if (connected.commandRunning) {
          return;
        }
        connected.commandRunning = true;
        flushCommandQueue(connected);
        return;
      }
    }
  }

  @Override
  public final void parse(byte[] bytes, int offset, int length, OutputOptions options, CueOutput output) {
    CueBuilder builder = (CueBuilder) third;
    int[] palette = builder.colors;
    ByteReader bitmapData = builder.bitmapData;
    ByteReader inflated = (ByteReader) second;
    ByteReader buffer = (ByteReader) first;
    buffer.setData(bytes, offset + length);
    buffer.setPosition(offset);
    // The Inflater is created on first use and kept in fourth, so later samples reuse it.
    Inflater inflater = (Inflater) fourth;
    if (inflater == null) {
      inflater = new Inflater();
      fourth = inflater;
    }
    // When the first byte is 120 and inflation succeeds, the inflated bytes replace the input for
    // the rest of the parse.
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && PlatformUtils.maybeInflate(buffer, inflated, inflater)) {
      buffer.setData(inflated.data, inflated.limit);
    }
    // Clears the builder so that no state from a previous sample reaches this one.
    builder.planeWidth = 0;
    builder.planeHeight = 0;
    builder.bitmapX = 0;
    builder.bitmapY = 0;
    builder.bitmapWidth = 0;
    builder.bitmapHeight = 0;
    bitmapData.reset(0);
    builder.colorsSet = false;
    List cues = new ArrayList();
    // Fewer than 3 bytes cannot hold a section header, so any trailing bytes are ignored.
    while (buffer.bytesLeft() >= 3) {
      int limit = buffer.limit;
      int sectionType = buffer.readUnsignedByte();
      int sectionLength = buffer.readUnsignedShort();
      // The end is measured after the 3 header bytes; a header at position 10 with length 7 leaves
      // position 13, so sectionEnd is 20.
      int sectionEnd = buffer.position + sectionLength;
      SubtitleCue cue;
      // A section that claims to run past the limit ends parsing by jumping to the limit, and it
      // produces no cue.
      if (sectionEnd > limit) {
        buffer.setPosition(limit);
        cue = null;
      } else {
        if (sectionType != 128) {
          switch (sectionType) {
            case 20: {
              // A palette body is 2 bytes plus 5 per entry, so its length must leave remainder 2
              // mod 5; length 12 gives 12/5 = 2 entries. Any other length skips the section.
              if (sectionLength % 5 != 2) {
                break;
              }
              buffer.skipBytes(2);
              // Indices not listed in this section stay 0, which is fully transparent in ARGB.
              Arrays.fill(palette, 0);
              int entries = sectionLength / 5;
              for (int n = 0; n < entries; n++) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int alpha = buffer.readUnsignedByte();
                double d = y;
                double d1 = cr - 128;
                double d2 = cb - 128;
                // YCrCb palette entry to ARGB
                int argb = alpha << 24 | PlatformUtils.constrain((int) (1.402 * d1 + d), 0, 255) << 16
                    | PlatformUtils.constrain((int) (d - 0.34414 * d2 - d1 * 0.71414), 0, 255) << 8;
                // Each channel is clamped to 0..255. Y=128, Cr=128, Cb=128 and alpha=255 give
                // d1=d2=0, so R=G=B=128 and the entry becomes 0xFF808080.
                palette[index] = PlatformUtils.constrain((int) (d2 * 1.772 + d), 0, 255) | argb;
              }
              builder.colorsSet = true;
              break;
            }
            // Object data: 3 bytes are skipped, then a flag byte whose top bit marks a fragment
            // that carries a 24-bit total length and the bitmap size. The 4 size bytes count
            // within that total, so the buffer is reset to totalLength-4. Fragments without the
            // flag append to the same buffer.
            case 21: {
              if (sectionLength < 4) {
                break;
              }
              buffer.skipBytes(3);
              boolean hasHeader = (0x80 & buffer.readUnsignedByte()) != 0;
              int remaining = sectionLength - 4;
              if (hasHeader) {
                if (remaining < 7) {
                  break;
                }
                int totalLength = buffer.readUnsignedInt24();
                if (totalLength < 4) {
                  break;
                }
                builder.bitmapWidth = buffer.readUnsignedShort();
                builder.bitmapHeight = buffer.readUnsignedShort();
                totalLength -= 4;
                bitmapData.reset(totalLength);
                // The header adds 7 bytes after the first 4, so a 100-byte section carries 89 data
                // bytes.
                remaining = sectionLength - 11;
              }
              int position = bitmapData.position;
              int dataLimit = bitmapData.limit;
              if (position < dataLimit && remaining > 0) {
                // The copy is capped by the space left in the buffer, so extra bytes are dropped
                // and setPosition(sectionEnd) skips them.
                int min = Math.min(remaining, dataLimit - position);
                buffer.readBytes(bitmapData.data, position, min);
                bitmapData.setPosition(position + min);
              }
              break;
            }
            case 22:
              // The fields read take exactly 19 bytes (2+2+11+2+2); any longer body is skipped at
              // the section end.
              if (sectionLength < 19) {
                break;
              }
              builder.planeWidth = buffer.readUnsignedShort();
              builder.planeHeight = buffer.readUnsignedShort();
              buffer.skipBytes(11);
              builder.bitmapX = buffer.readUnsignedShort();
              builder.bitmapY = buffer.readUnsignedShort();
              break;
            default:
              break;
          }
          cue = null;
        } else {
          int dataLimit;
          if (builder.planeWidth != 0 && builder.planeHeight != 0 && builder.bitmapWidth != 0 && builder.bitmapHeight != 0
              && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && builder.colorsSet) {
            bitmapData.setPosition(0);
            int pixelCount = builder.bitmapWidth * builder.bitmapHeight;
            int[] pixels = new int[pixelCount];
            int pos = 0;
            // run-length encoded palette indices
            while (pos < pixelCount) {
              // A nonzero byte is one pixel of that palette color. A zero byte is followed by a
              // flag byte: a zero flag writes nothing; bit 0x40 makes the run length 14 bits, and
              // bit 0x80 takes the run color from a following index byte instead of palette[0]. So
              // 0,0x45 gives 5 pixels of palette[0], and 0,0xC1,0x02,0x07 gives 258 pixels of
              // palette[7].
              int color = bitmapData.readUnsignedByte();
              int next;
              if (color != 0) {
                next = pos + 1;
                pixels[pos] = palette[color];
              } else {
                int flags = bitmapData.readUnsignedByte();
                if (flags == 0) {
                  continue;
                }
                int runLength = (flags & 0x40) == 0 ? flags & 0x3f : (flags & 0x3f) << 8 | bitmapData.readUnsignedByte();
                int runColor = (flags & 0x80) == 0 ? palette[0] : palette[bitmapData.readUnsignedByte()];
                // Runs are clamped to pixelCount, so an oversized run cannot write past the array.
                next = Math.min(runLength + pos, pixelCount);
                Arrays.fill(pixels, pos, next, runColor);
              }
              pos = next;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, builder.bitmapWidth, builder.bitmapHeight, Bitmap.Config.ARGB_8888);
            float bitmapX = builder.bitmapX;
            float planeWidth = builder.planeWidth;
            float bitmapY = builder.bitmapY;
            float planeHeight = builder.planeHeight;
            float width = builder.bitmapWidth / planeWidth;
            float height = builder.bitmapHeight / planeHeight;
            // Only the bitmap and its fractional position and size come from the stream; every
            // other argument is fixed.
            cue = new SubtitleCue(
              null,
              null,
              null,
              bitmap,
              bitmapY / planeHeight,
              0,
              0,
              bitmapX / planeWidth,
              0,
              Integer.MIN_VALUE,
              -3.4028235E38f,
              width,
              height,
              false,
              Color.BLACK,
              Integer.MIN_VALUE,
              0.0f,
              0
            );
          } else {
            cue = null;
          }
          builder.planeWidth = 0;
          builder.planeHeight = 0;
          builder.bitmapX = 0;
          builder.bitmapY = 0;
          builder.bitmapWidth = 0;
          builder.bitmapHeight = 0;
          bitmapData.reset(0);
          builder.colorsSet = false;
        }
        // Jumping to sectionEnd skips any unread body bytes, which keeps parsing aligned even when
        // a section was ignored or only partly read.
        buffer.setPosition(sectionEnd);
      }
      if (cue != null) {
        cues.add(cue);
      }
    }
    // All cues go out together in one group, even when the list is empty.
    output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
  }

  /**
   * Returns null for a controller that is not connected.
   */
  public final PlayerCommands getPlayerCommands(ControllerInfo controller) {
    synchronized (first) {
      ConnectedController connected = (ConnectedController) ((KeyedMap) third).get(controller);
      if (connected == null) {
        return null;
      }
      return connected.playerCommands;
    }
  }

  /**
   * The values are passed to FrozenList.copyOf while the lock is held.
   */
  public final FrozenList getConnectedControllers() {
    synchronized (first) {
      return FrozenList.copyOf(((KeyedMap) second).values());
    }
  }

  public final ControllerInfo getController(Object key) {
    synchronized (first) {
      return (ControllerInfo) ((KeyedMap) second).get(key);
    }
  }

  public final SessionLink findLink(ControllerInfo controller) {
    synchronized (first) {
      ConnectedController connected = (ConnectedController) ((KeyedMap) third).get(controller);
      if (connected == null) {
        return null;
      }
    }
    return null;
  }

  public final SessionBridge findBridge(ControllerInfo controller) {
    synchronized (first) {
      ConnectedController connected = (ConnectedController) ((KeyedMap) third).get(controller);
      if (connected == null) {
        return null;
      }
    }
    return null;
  }

  public final PendingResultManager getResultManager(ControllerInfo controller) {
    synchronized (first) {
      ConnectedController connected = (ConnectedController) ((KeyedMap) third).get(controller);
      if (connected != null) {
        return connected.resultManager;
      }
      return null;
    }
  }

  /**
   * Runs the command right away on the calling thread.
   */
  public final void execute(PendingCommand command) {
    command.run();
  }

  /** The result manager hands out the controller's sequence numbers. */
  public final ControllerSequencer getSequencer(ControllerInfo controller) {
    return getResultManager(controller);
  }

  /**
   * Each dimension's fling velocity at playTimeNanos, using the same cached-vector rule. The
   * fraction of the fling is 1.0, and its velocity 0, when its duration is not positive.
   * Per-millisecond velocity is scaled to per second, e.g. distance 500 over 250 ms with coefficient
   * 1 gives 2000.
   */
  public final AnimationVector getDecayVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
    AnimationVector velocityVector = (AnimationVector) third;
    if (velocityVector == null) {
      velocityVector = initialValue.newInstance();
      third = velocityVector;
    }
    int size = velocityVector.size();
    int j = 0;
    while (j < size) {
      velocityVector = (AnimationVector) third;
      if (velocityVector != null) {
        DecaySpec spec = (DecaySpec) first;
        float velocity = initialVelocity.get(j);
        // Integer division truncates toward zero, so 1,999,999 ns counts as 1 ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        // Fling info is recomputed from each dimension's initial velocity on every call; none of
        // it is cached.
        FlingInfo info = ((FlingCalculator) spec.flingCalculator).flingInfo(velocity);
        long duration = info.duration;
        float coefficient = FlingSpline.evaluate(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
        velocityVector.set(duration > 0L ? Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0F : 0.0F, j);
        j = j + 1;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
      }
    }
    velocityVector = (AnimationVector) third;
    if (velocityVector != null) {
      return velocityVector;
    }
    Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
    throw null;
  }

  /**
   * Returns the model stored under str when it matches the requested class, attaching saved state
   * when the factory is a StateModelFactory with a lifecycle. Otherwise it creates a model through
   * the factory with str added to the extras, stores it and clears the model it replaced.
   * Everything runs under the monitor held in fourth.
   */
  public final Model getModel(ClassRef classRef, String str) {
    Model model;
    synchronized (fourth) {
      model = (Model) ((ModelStore) first).models.get(str);
      Class modelClass = classRef.jClass;
      Integer arity = (Integer) ClassRef.FUNCTION_ARITIES.get(modelClass);
      // Function types are checked by arity, and primitive classes are checked through their boxed
      // type. A missing model fails Class.isInstance, because isInstance(null) is false, and is
      // then created.
      if (arity != null
          ? TypeChecks.isFunctionOfArity(arity.intValue(), model)
          : (modelClass.isPrimitive() ? JvmHelpers.javaObjectType(ClassRefs.classRefOf(modelClass)) : modelClass).isInstance(model)) {
        ModelFactory factory = (ModelFactory) second;
        if (factory instanceof StateModelFactory) {
          StateModelFactory stateFactory = (StateModelFactory) factory;
          LifecycleHandle lifecycle = stateFactory.lifecycle;
          if (lifecycle != null) {
            StateRegistry registry = stateFactory.registry;
            StateHandles.attachIfNeeded(model, registry, lifecycle);
          }
        }
      } else {
        MutableExtras extras = new MutableExtras((Extras) third);
        Token key = ModelKeys.KEY;
        extras.values.put(key, str);
        ModelFactory factory = (ModelFactory) second;
        // A factory that lacks a newer creation method throws AbstractMethodError, so creation
        // falls back from the class-ref form, to the Class-with-extras form, and finally to the
        // plain create.
        try {
          model = factory.createFromRef(classRef, extras);
        } catch (AbstractMethodError e) {
          try {
            model = factory.createWithExtras(classRef.jClass, extras);
          } catch (AbstractMethodError e1) {
            model = factory.create(classRef.jClass);
          }
        }
        ModelStore store = (ModelStore) first;
        Model previous = (Model) store.models.put(str, model);
        // The model that was replaced is cleared, so it does not stay active next to the new one.
        if (previous != null) {
          previous.clear();
        }
      }
    }
    return model;
  }

  public final boolean isConnected(ControllerInfo controller) {
    synchronized (first) {
      return ((KeyedMap) third).get(controller) != null;
    }
  }

  /**
   * A command is available only when the controller was granted it and the session's player
   * currently offers it; a collected session gives false.
   */
  public final boolean isPlayerCommandAvailable(ControllerInfo controller, int command) {
    ConnectedController connected;
    synchronized (first) {
      connected = (ConnectedController) ((KeyedMap) third).get(controller);
    }
    SessionImplementation session = (SessionImplementation) ((WeakReference) this.fourth).get();
    if (connected != null && connected.playerCommands.contains(command)) {
      if (session != null && session.player.getAvailableCommands().contains(command)) {
        return true;
      }
    }
    return false;
  }
}
