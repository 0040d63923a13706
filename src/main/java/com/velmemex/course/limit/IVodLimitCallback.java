package com.velmemex.course.limit;

/**
 * Told when a section may not be played: type 1 today's study time is used up, type 2 now is
 * outside the section's study window.
 */
public interface IVodLimitCallback {
    void canNotContinue(int type);
}
