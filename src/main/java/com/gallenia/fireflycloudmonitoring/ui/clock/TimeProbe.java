/*
 * Collects independent helpers that share no fields and never call one another. Static printers
 * each write one Hello line. Instance methods compare clock readings, count a local counter to
 * ten, turn a checked exception into an unchecked one, or hand back a fresh Date. No call order is
 * required, and no method keeps state between calls. Output goes only to System.out, and the only
 * exceptions come from the wrapping methods, which throw on every call.
 */
package com.gallenia.fireflycloudmonitoring.ui.clock;

import java.util.Date;

/**
 * 时间探头。
 * <p>
 * 一组简单方法：打印文本、空循环、抛出异常以及返回当前日期。
 */
public class TimeProbe {
    
    /**
     * Writes Hello plus the line separator to System.out; args is never read, so a null or empty
     * array gives the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like every printer here, so it needs no TimeProbe instance; each call adds exactly
     * one line.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves the same as its neighbours whatever its number: one Hello line, args ignored.
     */
    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Repeated calls write one line per call; println ends each write, so successive outputs never
     * share a line.
     */
    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Passing a non-empty array, such as one holding "a", still prints only Hello; no element
     * reaches the output.
     */
    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Has no return value, so callers can observe it only through the console text.
     */
    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }
    
    public void checkClockStatus1() {
        // Takes the reference time once; each test below reads the clock afresh, so every
        // comparison is between this value and a later wall-clock reading.
        final long currentMillis = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, e.g. captured 1000,
        // next read 950 after a time adjustment.
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third read differs from the captured value, which includes a
            // clock set back just after the second read, e.g. reads of 1000, 1000, then 990.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Counts x from 0 up to 10, so the body runs exactly ten times; x is local and discarded,
     * leaving elapsed time as the only effect.
     */
    public void spinLoop1() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            // Incrementing by one from zero stops at 10, far below Integer.MAX_VALUE, so no
            // overflow is possible.
            x++;
        }
    }
    
    /**
     * Declaring LOOP_COUNT without final changes nothing, as it is never reassigned; the loop
     * still runs ten times.
     */
    public void spinLoop21() {
        int x = 0;
        int LOOP_COUNT = 10;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    /**
     * Never completes normally: the Exception thrown in the try is caught at once by the matching
     * catch.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            // Wrapping it lets callers skip a throws clause; getCause() on the result returns the
            // original Exception whose message is Failed.
            throw new RuntimeException(failed);
        }
    }
    
    /**
     * Each call builds a new Date set to the current time in milliseconds since the epoch, so
     * callers may mutate it without affecting later results.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Two calls within the same millisecond return equal but distinct objects: equals is true
     * while == is false.
     */
    public Date currentDate2() {
        return new Date();
    }
    
    /**
     * Throws on every call; a caller that catches RuntimeException can reach the checked original
     * through getCause().
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed, because
            // the Throwable constructor copies it.
            throw new RuntimeException(failed);
        }
    }

    /**
     * Returns wall-clock time, so a system time change between two calls can make a later result
     * sort before an earlier one.
     */
    public Date currentDate3() {
        return new Date();
    }
    
    /**
     * With LOOP_COUNT at zero or below, the condition would fail at once and the body would not
     * run; at 10 it runs ten times.
     */
    public void spinLoop3() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    /**
     * The backwards branch is reachable only because currentTimeMillis follows the adjustable
     * system clock.
     */
    public void checkClockStatus2() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            // Each call prints exactly one of the three messages, since the branches are
            // exclusive.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The returned Date is not cached; every call allocates a fresh instance.
     */
    public Date currentDate4() {
        return new Date();
    }
    
    /**
     * currentMillis is a local final, so nothing carries over between calls or between instances.
     */
    public void checkClockStatus3() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Date resolution is milliseconds, so results from calls made microseconds apart often compare
     * equal.
     */
    public Date currentDate5() {
        return new Date();
    }
    
    /**
     * Returns void; the outcome is visible only as the console line it prints.
     */
    public void checkClockStatus4() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Initialising x before LOOP_COUNT has no effect on behaviour; the bound is read on each check
     * and stays 10.
     */
    public void spinLoop4() {
        int x = 0;
        int LOOP_COUNT = 10;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    /**
     * Ten increments then exit; no value escapes, so the caller cannot tell this apart from the
     * other counters except by timing.
     */
    public void spinLoop5() {
        int x = 0;
        int LOOP_COUNT = 10;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    /**
     * Three separate reads of the clock: the first fixes the reference, the second decides the
     * backwards case, the third the standing-still case.
     */
    public void checkClockStatus5() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * A Date carries no time zone; the zone appears only when it is formatted or printed.
     */
    public Date currentDate6() {
        return new Date();
    }
    
    /**
     * The try exists only to raise the checked Exception, which the catch turns into an unchecked
     * one before leaving.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    public Date currentDate7() {
        return new Date();
    }
    
    /**
     * If the clock advances between capture and the second read, e.g. reads of 1000, 1001, 1001,
     * the forward-moving message is printed.
     */
    public void checkClockStatus6() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate8() {
        return new Date();
    }
    
    /**
     * Because Exception is caught here, no checked exception appears in the signature; only the
     * RuntimeException reaches callers.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    /**
     * The final modifier makes LOOP_COUNT a compile-time constant of 10, matching the non-final
     * variants in behaviour.
     */
    public void spinLoop6() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    public Date currentDate9() {
        return new Date();
    }
    
    /**
     * The cause's stack trace is filled in inside this method, so a logged wrapper points back
     * here.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    /**
     * Lines go to System.out in the order the branches run; no return value reports which case
     * occurred.
     */
    public void checkClockStatus7() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate10() {
        return new Date();
    }
    
    /**
     * Second and third reads equal to the reference, e.g. 1000, 1000, 1000, print the
     * standing-still message.
     */
    public void checkClockStatus8() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockStatus9() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate11() {
        return new Date();
    }
    
    /**
     * The catch takes every Exception subtype, so anything else thrown inside the try would be
     * wrapped the same way.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    /**
     * A first read of 1000 followed by a second of 999 prints the time-travelling line.
     */
    public void checkClockStatus10() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate12() {
        return new Date();
    }
    
    /**
     * Runs its ten steps synchronously on the calling thread and returns nothing.
     */
    public void spinLoop7() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    /**
     * Same ten iterations with LOOP_COUNT declared first; the declaration order of the two locals
     * does not matter here.
     */
    public void spinLoop8() {
        int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    /**
     * Callers catching Exception would also catch the thrown RuntimeException, since it is a
     * subclass.
     */
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    /**
     * On the backwards path the else-if is skipped, so only two clock reads happen; the other
     * paths make three.
     */
    public void checkClockStatus11() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The instance holds the moment of the call and does not change unless a caller calls setTime
     * on it.
     */
    public Date currentDate13() {
        return new Date();
    }
    
    public void checkClockStatus12() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    /**
     * The middle branch compares exact long values; a one-millisecond gap, e.g. 1000 against 1001,
     * is enough to miss it.
     */
    public void checkClockStatus13() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    public Date currentDate14() {
        return new Date();
    }
   
    /**
     * The loop condition is checked eleven times: ten times true, once false with x equal to 10.
     */
    public void spinLoop9() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
   
    /**
     * Does not depend on instance state, so it behaves the same on any TimeProbe object.
     */
    public void checkClockStatus23() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Throws unconditionally; no branch reaches the end of the method.
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    public void checkClockStatus15() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    /**
     * Equivalent to new Date(System.currentTimeMillis()) taken at the call.
     */
    public Date currentDate15() {
        return new Date();
    }
   
    /**
     * x ends at 10 when the loop exits, but the value is dropped on return.
     */
    public void spinLoop10() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
   
    public void checkClockStatus16() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    public void checkClockStatus17() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    public Date currentDate16() {
        return new Date();
    }
   
    /**
     * The message text for each case is fixed, so the output never includes the measured times
     * themselves.
     */
    public void checkClockStatus18() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    public Date currentDate17() {
        return new Date();
    }
   
    /**
     * Only clock calls and comparisons run between the capture and the final read, so any
     * difference between reads comes from the clock advancing or being adjusted.
     */
    public void checkClockStatus19() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    public Date currentDate18() {
        return new Date();
    }
   
    public void checkClockStatus20() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
    /**
     * LOOP_COUNT is scoped to this method; changing it here affects no other counter.
     */
    public void spinLoop11() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
   
    public Date currentDate19() {
        return new Date();
    }
   
    /**
     * Non-final bound of 10 read on each check; the body never modifies it, so the count stays
     * ten.
     */
    public void spinLoop12() {
        int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
   
    public Date currentDate20() {
        return new Date();
    }
   
    public void spinLoop13() {
        int x = 0;
        int LOOP_COUNT = 10;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
   
    /**
     * The try block holds only the throw, so the catch always runs and the method always ends by
     * throwing the wrapper.
     */
    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    /**
     * The cause keeps the message Failed; getMessage() on the wrapper returns the cause's full
     * toString instead.
     */
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    public void spinLoop14() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
    
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    public Date currentDate21() {
        return new Date();
    }
    
    /**
     * Holds the time of this call, not of object construction, because nothing is cached on the
     * instance.
     */
    public Date currentDate22() {
        return new Date();
    }
    
    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }
    }
    
    /**
     * Performs no I/O and touches no fields, so concurrent calls cannot affect each other.
     */
    public void spinLoop15() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
     
    /**
     * A backward clock step is reported only if it falls between the first and second reads; a
     * step before the first read goes unnoticed.
     */
    public void checkClockStatus21() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     
    public void spinLoop16() {
        int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }

    public void spinLoop17() {
        int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
      
    /**
     * Identical bound and step: x takes values 1 through 10 inside the loop, one per increment.
     */
    public void spinLoop18() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
      
    /**
     * getTime() on the returned object gives the milliseconds since the epoch at the call.
     */
    public Date currentDate23() {
        return new Date();
    }
      
    public void spinLoop19() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }
      
    public Date currentDate24() {
        return new Date();
    }
      
    /**
     * Exactly one println per call; which message appears depends on the second and third clock
     * reads relative to the first.
     */
    public void checkClockStatus22() {
        final long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     
    /**
     * Its ten iterations match every other counting method here, as all use a bound of 10 and a
     * step of one.
     */
    public void spinLoop20() {
        final int LOOP_COUNT = 10;
        int x = 0;
        while (x < LOOP_COUNT) {
            x++;
        }
    }

}
