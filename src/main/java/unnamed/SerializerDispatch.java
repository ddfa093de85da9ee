/*
 * Packs many unrelated one-argument functions into one Function1 object and picks which to run
 * from the kind fixed at construction. Some cases are UI helpers: they read Compose locals to pick
 * a feature object or build a Session, set up or detach a VideoPlayerView, and script a rotation
 * animation. Other cases decode a List of raw items into value objects, handing nested items to
 * mappers held by TypeDefinitions. One case passes the argument to every observer in
 * SharedRegistry while holding its lock. Most cases cast the argument without checks, so an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single Function1 whose behaviour is chosen by kind; any value outside 0..28 falls through to
 * the default case, which decodes a three-item list into a VectorValue.
 */
public final class SerializerDispatch implements Function1 {
    /**
     * Set once in the constructor and read on every invoke, so a given instance always runs the
     * same case.
     */
    public final int kind;

    public SerializerDispatch(int kind) {
        this.kind = kind;
    }

    // Each value of kind selects a separate small function.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Runs the callback for its side effect and returns Unit.
            case 0:
                Callback callback = (Callback) obj;
                callback.run();
                return Unit.INSTANCE;
            case 1: {
                ViewEvent viewEvent = (ViewEvent) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                ViewEvent viewEvent = (ViewEvent) obj;
                return Unit.INSTANCE;
            }
            // Takes the Context from the LocalContext composition local. It returns HasFeature
            // when the package manager reports the leanback feature and DefaultFeature otherwise.
            case 3:
                ComposerScope composerScope = (ComposerScope) obj;
                CompositionLocalKey compositionLocalKey = AndroidCompositionLocals_androidKt.LocalContext;
                composerScope.getClass();
                if (!((Context) CompositionUtils.currentValue(composerScope, compositionLocalKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FeatureChecks.INSTANCE.getClass();
                    return DefaultFeature.INSTANCE;
                }
                return HasFeature.INSTANCE;
            case 4:
                DrawReceiver drawReceiver = (DrawReceiver) obj;
                DrawUtils.drawBackground(drawReceiver, 0);
                return Unit.INSTANCE;
            case 5: {
                DrawReceiver receiver = (DrawReceiver) obj;
                return Unit.INSTANCE;
            }
            case 6:
                ((OpaqueValue) obj).getClass();
                throw new ClassCastException();
            case 7:
                ((OpaqueValue) obj).getClass();
                throw new ClassCastException();
            // Narrows an Outcome to SuccessResult and returns null for any other kind of outcome.
            case 8:
                Outcome outcome = (Outcome) obj;
                if (outcome instanceof SuccessResult) {
                    return (SuccessResult) outcome;
                }
                return null;
            case 9: {
                ViewEvent viewEvent = (ViewEvent) obj;
                return Unit.INSTANCE;
            }
            // Identity function that returns its argument unchanged.
            case 10:
                return obj;
            case 11:
                // Holding SharedRegistry.lock for the whole loop stops other code that takes the
                // same lock from changing the list during iteration. Each observer also runs while
                // the lock is held.
                synchronized (SharedRegistry.lock) {
                    List observers = SharedRegistry.observers;
                    int size = observers.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) observers.get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 12: {
                ViewEvent viewEvent = (ViewEvent) obj;
                return Unit.INSTANCE;
            }
            case 13:
                Context context = (Context) obj;
                context.getClass();
                // Builds a player view that fills its parent, with no controller, a black
                // background and no focus. Buffering display and resize mode are both set to 0.
                final VideoPlayerView playerView = new VideoPlayerView(context);
                playerView.setUseController(false);
                playerView.setShowBuffering(0);
                playerView.setResizeMode(0);
                playerView.setKeepContentOnPlayerReset(false);
                playerView.setBackgroundColor(Color.BLACK);
                playerView.setFocusable(false);
                playerView.setFocusableInTouchMode(false);
                // Together with the two focusable calls above, this keeps the player and its
                // children out of focus traversal.
                playerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                playerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return playerView;
            case 14:
                // Detaches the player from a view, which undoes the attachment made for a view
                // built by case 13.
                VideoPlayerView releasedView = (VideoPlayerView) obj;
                releasedView.getClass();
                releasedView.setPlayer(null);
                return Unit.INSTANCE;
            case 15:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                Interval interval = (Interval) obj;
                // Formats the interval as half-open; for example, start 2 and end 5 give "[2, 5)".
                return "[" + interval.start + ", " + interval.end + ")";
            // Releases the held value if there is one; a holder whose value is null is a no-op.
            case 17:
                Releasable releasable = ((Holder) obj).value;
                if (releasable != null) {
                    releasable.release();
                }
                return Unit.INSTANCE;
            // Returns null when the composition provides no TimedEntry, so a Session is built only
            // when a time and unit are available.
            case 18:
                ComposerScope sessionScope = (ComposerScope) obj;
                CompositionLocalKey contextKey = AndroidCompositionLocals_androidKt.LocalContext;
                sessionScope.getClass();
                Context sessionContext = (Context) CompositionUtils.currentValue(sessionScope, contextKey);
                ResourceLoader resourceLoader = (ResourceLoader) CompositionUtils.currentValue(sessionScope, TextLocals.RESOURCE_LOADER);
                TimedEntry timedEntry = (TimedEntry) CompositionUtils.currentValue(sessionScope, TimeKey.KEY);
                if (timedEntry != null) {
                    return new Session(sessionContext, resourceLoader, timedEntry.time, timedEntry.unit);
                }
                return null;
            // Scripts a 6000-long loop in quarter turns. Each 90-step move takes 300 and then
            // holds for 1200. For example, 90 is reached at 300 and held until 1500, and 180 is
            // reached at 1800. Only the first keyframe sets LINEAR easing.
            case 19:
                AnimationBuilder animationBuilder = (AnimationBuilder) obj;
                animationBuilder.duration = 6000;
                Float quarterTurn = 90.0f;
                animationBuilder.keyframe(quarterTurn, 300).easing = EasingCurve.LINEAR;
                animationBuilder.keyframe(quarterTurn, 1500);
                Float halfTurn = 180.0f;
                animationBuilder.keyframe(halfTurn, 1800);
                animationBuilder.keyframe(halfTurn, 3000);
                Float threeQuarterTurn = 270.0f;
                animationBuilder.keyframe(threeQuarterTurn, 3300);
                animationBuilder.keyframe(threeQuarterTurn, 4500);
                Float fullTurn = 360.0f;
                animationBuilder.keyframe(fullTurn, 4800);
                animationBuilder.keyframe(fullTurn, 6000);
                return Unit.INSTANCE;
            case 20:
                DrawReceiver centerReceiver = (DrawReceiver) obj;
                centerReceiver.draw(DefaultPen.DEFAULT, Placement.CENTER);
                return Unit.INSTANCE;
            case 21:
                // obj.getClass() throws NullPointerException on a null argument, so it acts as a
                // not-null check before the cast. Later getClass() calls do the same for required
                // items.
                obj.getClass();
                List boundsList = (List) obj;
                Object firstBound = boundsList.get(0);
                Function1 boundsMapper = TypeDefinitions.scalarDescriptor08.mapper;
                Effect fourthEffect = null;
                // Each of the four items becomes an Effect: false or null give null, and anything
                // else goes through scalarDescriptor08's mapper. A list with fewer than four items
                // makes get throw.
                Effect firstEffect = Intrinsics.areEqual(firstBound, Boolean.valueOf(false)) ? null : firstBound == null ? null : (Effect) boundsMapper.invoke(firstBound);
                Object secondBound = boundsList.get(1);
                Effect secondEffect = Intrinsics.areEqual(secondBound, Boolean.valueOf(false)) ? null : secondBound == null ? null : (Effect) boundsMapper.invoke(secondBound);
                Object thirdBound = boundsList.get(2);
                Effect thirdEffect = Intrinsics.areEqual(thirdBound, Boolean.valueOf(false)) ? null : thirdBound == null ? null : (Effect) boundsMapper.invoke(thirdBound);
                Object fourthBound = boundsList.get(3);
                if (!Intrinsics.areEqual(fourthBound, Boolean.valueOf(false)) && fourthBound != null) {
                    fourthEffect = (Effect) boundsMapper.invoke(fourthBound);
                }
                return new Bounds(firstEffect, secondEffect, thirdEffect, fourthEffect);
            case 22:
                obj.getClass();
                List shapeList = (List) obj;
                // Item 1 holds the entries, where false or null give null. Item 0 is the name and
                // is required: a null name throws at name.getClass().
                Object entriesItem = shapeList.get(1);
                Serializer serializer = TypeDefinitions.scalarDescriptor01;
                List shapeEntries = Intrinsics.areEqual(entriesItem, Boolean.valueOf(false)) ? null : entriesItem == null ? null : (List) serializer.mapper.invoke(entriesItem);
                Object nameItem = shapeList.get(0);
                String name = null;
                if (nameItem != null) {
                    name = (String) nameItem;
                }
                name.getClass();
                return new ShapeData(shapeEntries, name);
            case 23:
                obj.getClass();
                return new IntWrapper(((Integer) obj).intValue());
            case 24:
                obj.getClass();
                List pairList = (List) obj;
                // Reading through Number accepts any numeric boxed type; for example, Integer 3
                // becomes 3.0f.
                float floatValue = ((Number) pairList.get(0)).floatValue();
                float secondFloatValue = ((Number) pairList.get(1)).floatValue();
                return new FloatPair(floatValue, secondFloatValue);
            case 25:
                obj.getClass();
                List rangeList = (List) obj;
                Object startItem = rangeList.get(0);
                Function1 positionMapper = TypeDefinitions.pairDescriptor05.mapper;
                // A false entry still goes to the mapper; only null is treated as missing, and a
                // missing start or end then throws.
                Position startPosition = startItem == null ? null : (Position) positionMapper.invoke(startItem);
                startPosition.getClass();
                long startOffset = startPosition.offset;
                Object endItem = rangeList.get(1);
                Position endPosition = null;
                if (endItem != null) {
                    endPosition = (Position) positionMapper.invoke(endItem);
                }
                endPosition.getClass();
                // Only the two offsets are kept in the result; the Position objects are dropped.
                return new TimeRangeValue(startOffset, endPosition.offset);
            case 26:
                obj.getClass();
                return new IntValue(((Integer) obj).intValue());
            case 27:
                obj.getClass();
                // The cast requires a Float, so a Double argument throws ClassCastException,
                // unlike the Number reads in case 24.
                return new FloatValue(((Float) obj).floatValue());
            case 28:
                obj.getClass();
                List packedList = (List) obj;
                // Both items are required Integers, combined by PackedInt.pack into one long for
                // LongValue.
                Object firstIntItem = packedList.get(0);
                Integer firstInt = null;
                if (firstIntItem != null) {
                    firstInt = (Integer) firstIntItem;
                }
                firstInt.getClass();
                int intValue = firstInt.intValue();
                Object secondIntItem = packedList.get(1);
                Integer secondInt = null;
                if (secondIntItem != null) {
                    secondInt = (Integer) secondIntItem;
                }
                secondInt.getClass();
                return new LongValue(PackedInt.pack(intValue, secondInt.intValue()));
            default:
                obj.getClass();
                List valueList = (List) obj;
                // Item 0 is the duration: null throws below, false yields DurationValue.EMPTY, and
                // anything else must be an Integer converted through CompositionUtils.fromInt.
                Object durationItem = valueList.get(0);
                DurationValue durationValue;
                if (durationItem != null) {
                    if (Intrinsics.areEqual(durationItem, Boolean.valueOf(false))) {
                        durationValue = new DurationValue(DurationValue.EMPTY);
                    } else {
                        durationValue = new DurationValue(CompositionUtils.fromInt((Integer) durationItem));
                    }
                } else {
                    durationValue = null;
                }
                durationValue.getClass();
                long durationBits = durationValue.value;
                // Item 1 is required and is mapped by pairDescriptor07. Unlike the duration, a
                // false value here is passed to the mapper.
                Object lengthItem = valueList.get(1);
                Lengths lengths = TypeDefinitions.pairDescriptor07;
                LengthValue lengthValue = lengthItem == null ? null : (LengthValue) lengths.mapper.invoke(lengthItem);
                lengthValue.getClass();
                long lengthBits = lengthValue.value;
                // Item 2 must be a Float. It becomes the first constructor argument, ahead of the
                // two long values.
                Object amountItem = valueList.get(2);
                Float amount = null;
                if (amountItem != null) {
                    amount = (Float) amountItem;
                }
                amount.getClass();
                return new VectorValue(amount.floatValue(), durationBits, lengthBits);
        }
    }
}
