/*
 * Static helpers gathered in one abstract base: coroutine channel and job builders, array and
 * argument checks, Kotlin type and name transforms, theme colour lookup, and running a coroutine
 * block directly in the caller. In createChannel, contributedDescriptors and stripPrefix, the bits
 * of an int mask override other arguments with fixed values. The methods share no state.
 */
package app.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.ixleto.live.utils.route.ActivityRoute;

import xds.discovery.NumberFormatter;

import frame.FrameUtils;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class CommonUtils2 implements TabSelectionListener {

    /**
     * Builds a channel from a capacity and an overflow policy. Bit 1 of defaultsMask forces
     * capacity 0 and bit 2 forces SUSPEND, overriding whatever was passed.
     */
    public static BufferedChannel createChannel(int capacity, BufferOverflow onBufferOverflow, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }

        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }

        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // A fixed buffer. Under SUSPEND, senders wait when it is full. Any other
                        // policy gives a ConflatedBufferedChannel of that size; for example,
                        // capacity 5 with DROP_OLDEST keeps the 5 newest elements.
                        if (onBufferOverflow == BufferOverflow.SUSPEND) {
                            return new BufferedChannel(capacity, null);
                        } else {
                            return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
                        }
                    } else {
                        // Integer.MAX_VALUE is an unbounded buffer, so the overflow policy never
                        // applies and is ignored.
                        return new BufferedChannel(Integer.MAX_VALUE, null);
                    }
                } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    // Capacity 0 under SUSPEND is a rendezvous channel. Under a dropping policy
                    // there is no buffer to drop from, so it becomes a one-slot conflated channel.
                    return new BufferedChannel(0, null);
                } else {
                    return new ConflatedBufferedChannel(1, onBufferOverflow, null);
                }
            } else {
                // -1 is the conflated capacity named in the error message. It fixes its own policy
                // to DROP_OLDEST, so only the default SUSPEND is accepted.
                if (onBufferOverflow != BufferOverflow.SUSPEND) {
                    String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow";
                    throw new IllegalArgumentException(message.toString());
                } else {
                    return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
                }
            }
        } else {
            // -2 asks for the library's default buffer size under SUSPEND; under any other policy
            // it falls back to a single slot.
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
            } else {
                BufferedChannel channel = new ConflatedBufferedChannel(1, onBufferOverflow, null);
                return channel;
            }
        }
    }

    /**
     * A supervisor job with no parent: a failing child cancels neither its siblings nor this job.
     */
    public static CompletableJob createSupervisor() {
        return SupervisorKt.SupervisorJob(null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e), so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /**
     * Every slot of the new array starts as null. A length of 0 gives an empty array; a negative
     * length throws IllegalArgumentException before any allocation.
     */
    public static final Object[] createArray(int capacity) {
        boolean valid = false;
        if (capacity >= 0) {
            valid = true;
        }

        if (!valid) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        } else {
            Object[] result = new Object[capacity];
            return result;
        }
    }

    /**
     * Only the argument count is checked, not the types. For example, 2 expected and 3 given
     * throws "Callable expects 2 arguments, but 3 were provided."
     */
    public static void checkCallArgs(Caller caller, Object args[]) {
        if (caller.getParameterTypes().size() != args.length) {
            StringBuilder message = new StringBuilder();
            message = message.append("Callable expects ");
            message = message.append(caller.getParameterTypes().size());
            message = message.append(" arguments, but ");
            message = message.append(args.length);
            message = message.append(" were provided.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Unselect and reselect are no-ops here; onTabSelected stays abstract for subclasses.
     */
    @Override
    public void onTabUnselected() {

    }

    @Override
    public void onTabReselected() {
    }

    public static final ColorStateList colorStateListOf(int argb) {
        ColorStateList list = ColorStateList.valueOf(argb);
        return list;
    }

    // Returns 1 if the value is zero and 0 otherwise, without branching.
    public static int constantTimeIsZero(long value) {
        // XOR with 0 leaves value unchanged, so folded is its complement. Each shift-and-AND step
        // halves the span, until bit 0 is the AND of all 64 bits. For 0 the complement is all
        // ones, giving 1; for 1, bit 0 of the complement is 0, giving 0.
        long folded = ~(value ^ 0L);
        folded = folded & folded >> 32;
        folded = folded & folded >> 16;
        folded = folded & folded >> 8;
        folded = folded & folded >> 4;
        folded = folded & folded >> 2;
        return (int) (folded & folded >> 1 & 1L);
    }

    /**
     * Bit 1 of mask replaces kindFilter with DescriptorKindFilter.ALL. Bit 2 passes the all-names
     * filter; without it, null is passed as the name filter.
     */
    public static Collection contributedDescriptors(ResolutionScope scope, DescriptorKindFilter kindFilter, int mask) {
        return scope.getContributedDescriptors((mask & 1) != 0 ? DescriptorKindFilter.ALL : kindFilter,
                (mask & 2) != 0 ? MemberScope.Companion.getALL_NAME_FILTER() : null);
    }

    /**
     * An empty list throws, and a single type is returned as is. Otherwise each type contributes
     * its lower bound. Any error type turns the result into an error type named after the list.
     * Without flexible types, the lower bounds are intersected directly. With at least one
     * flexible type, the result is flexible, with the lower and upper bounds intersected
     * separately.
     */
    public static final UnwrappedType createIntersectionType(ArrayList list) {
        int size = list.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        } else if (size != 1) {
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            ArrayList lowerBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UnwrappedType type : (ArrayList<UnwrappedType>) list) {
                hasErrorType = hasErrorType || KotlinTypeKt.isError(type);
                SimpleType lowerBound;
                if (type instanceof SimpleType) {
                    lowerBound = (SimpleType) type;
                } else {
                    if (!(type instanceof FlexibleType)) {
                        // A type that is neither simple nor flexible aborts the loop even if an
                        // error type was already seen, because the error check only runs after the
                        // loop.
                        throw new NoWhenBranchMatchedException();
                    }
                    lowerBound = ((FlexibleType) type).getLowerBound();
                    hasFlexibleType = true;
                }
                lowerBounds.add(lowerBound);
            }

            if (hasErrorType) {
                return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString());
            }
            TypeIntersector intersector = TypeIntersector.INSTANCE;
            if (!hasFlexibleType) {
                return intersector.intersectTypes$descriptors(lowerBounds);
            }
            ArrayList upperBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UnwrappedType type : (ArrayList<UnwrappedType>) list) {
                // Non-flexible members also go through upperIfFlexible, so the upper list lines up
                // by index with the input list.
                upperBounds.add(FlexibleTypesKt.upperIfFlexible(type));
            }
            return KotlinTypeFactory.flexibleType(intersector.intersectTypes$descriptors(lowerBounds), intersector.intersectTypes$descriptors(upperBounds));
        } else {
            return (UnwrappedType) CollectionsKt.single(list);
        }
    }

    public static final ActivityRoute createRoute(String path, KClass that) {
        return new ActivityRoute(path, that);
    }

    /**
     * Rewrites an identifier that starts with prefix. Bit 4 of mask turns on lowering the start of
     * the remainder, and bit 8 discards newPrefix. The result is null for special names, for a
     * non-matching identifier, and for the cases noted below.
     */
    public static Name stripPrefix(Name name, String prefix, String newPrefix, int mask) {
        boolean decapitalize = (mask & 4) != 0;
        if ((mask & 8) != 0) {
            newPrefix = null;
        }

        if (!name.isSpecial()) {
            String identifier = name.getIdentifier();
            // The match is case-sensitive. An identifier equal to prefix leaves nothing after it,
            // so it yields null.
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char next = identifier.charAt(prefix.length());
                // With prefix "get", "getter" has a lowercase "t" next and yields null, while
                // "getFoo" has "F" and goes on with the remainder "Foo".
                if (!('a' <= next && next <= 'z')) {
                    if (newPrefix != null) {
                        // The remainder gets the new prefix unchanged, for example "getFoo"
                        // becomes "setFoo" with "set". This path skips the validity check below.
                        return Name.identifier(newPrefix.concat(StringsKt.removePrefix(identifier, prefix)));
                    }
                    if (!decapitalize) {
                        return name;
                    }
                    String stripped = StringsKt.removePrefix(identifier, prefix);
                    if (stripped.length() != 0 && NumberFormatter.isLetterAt(0, stripped)) {
                        if (stripped.length() != 1 && NumberFormatter.isLetterAt(1, stripped)) {
                            // Finds the first index where isLetterAt fails. Indexes 0 and 1
                            // already passed, so any hit is at 2 or later.
                            IntIterator it = new IntRange(0, stripped.length() - 1).iterator();
                            Object found;
                            do {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it.next();
                            } while (NumberFormatter.isLetterAt(((Number) found).intValue(), stripped));

                            Integer index = (Integer) found;
                            if (index != null) {
                                // The character just before the failing index stays in the tail.
                                // For a first failure at 3, stripped[0..2) goes through
                                // lowerCaseLeading and stripped[2..] is kept as is.
                                int split = index.intValue() - 1;
                                String head = stripped.substring(0, split);
                                String lowered = NumberFormatter.lowerCaseLeading(head);
                                String tail = stripped.substring(split);
                                stripped = lowered.concat(tail);
                            } else {
                                stripped = NumberFormatter.lowerCaseLeading(stripped);
                            }
                        } else if (stripped.length() != 0) {
                            char first = stripped.charAt(0);
                            // Only ASCII A to Z is lowered, and only the first character.
                            if ('A' <= first && first <= 'Z') {
                                String rest = stripped.substring(1);
                                stripped = Character.toLowerCase(first) + rest;
                            }
                        }
                    }

                    // A remainder that is not a valid identifier after this step falls through to
                    // null.
                    if (Name.isValidIdentifier(stripped)) {
                        return Name.identifier(stripped);
                    }
                }
            }
        }

        return null;
    }

    public static final void printSlf4jWarning(String message) {
        StringBuffer buffer = new StringBuffer();
        buffer = buffer.append("SLF4J: ");
        message = buffer.append(message).toString();
        System.err.println(message);
    }

    /**
     * Clears the half-open range [from, to). When from >= to nothing happens; an index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static final void fillNulls(Object[] objArray, int from, int to) {
        while (from < to) {
            objArray[from] = null;
            from++;
        }
    }

    /**
     * Resolves a theme colour attribute. If the attribute points to a colour resource, that
     * resource is looked up; otherwise the raw data is used. defaultColor is a colour resource id,
     * not a colour value. It is used whenever the result is 0, which covers an unresolved
     * attribute and also a transparent-black theme colour.
     */
    public static int resolveColorAttr(Context context, int attr, int defaultColor) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(attr, tv, true);
        int color;
        if (tv.resourceId != 0) {
            color = ContextCompat.getColor(context, tv.resourceId);
        } else {
            color = tv.data;
        }
        int resolved;
        if (color != 0) {
            resolved = color;
        } else {
            color = ContextCompat.getColor(context, defaultColor);
            resolved = color;
        }


        return resolved;
    }

    /**
     * Runs block directly in the caller, with receiver, and with coroutine as its completion, then
     * tries to complete coroutine with the result. It returns COROUTINE_SUSPENDED if the block
     * suspended or if children are still running. It rethrows the cause of an exceptional final
     * state. Otherwise it returns the unboxed state.
     */
    public static final Object startUndispatched(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            // A throw from the block becomes an exceptional result, so it goes through the same
            // completion path below instead of escaping here.
            result = new CompletedExceptionally(e, false);
        }

        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != outcome) {
            Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
            // Still waiting for children: stay suspended.
            if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof CompletedExceptionally) {
                    throw rethrow(((CompletedExceptionally) state).cause);
                }
                outcome = JobSupportKt.unboxState(state);
            }
        }
        return outcome;
    }
}
