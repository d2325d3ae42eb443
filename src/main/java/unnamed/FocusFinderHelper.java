/*
 * Geometry helpers for directional focus search between rectangles, plus a comparator that sorts
 * items by their bounds. Directions are the ints 17, 33, 66 and 130; the edge arithmetic in getGap
 * shows these are left, up, right and down, and every static helper throws
 * IllegalArgumentException for any other value. isBetterCandidate combines isOverlapInDirection
 * and getGap to choose between two targets. isFullyBeyond and getCenterDistance are separate
 * measures that a caller can use alongside it. ChildAccessor and RectSource let callers plug in
 * their own node and bounds types.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

class FocusFinderHelper {

    /**
     * Caller-supplied access to the child count of a NodeArray and to the child at a given index.
     */
    public interface ChildAccessor<T, V> {
        int getChildCount(NodeArray nodes);

        NodeInfo getChildAt(NodeArray nodes, int index);
    }

    /**
     * Orders items top to bottom, then by left edge, then by bottom, then by right edge. isRtl
     * reverses both horizontal comparisons, so larger left and right edges come first. Identical
     * bounds compare as 0.
     */
    public static class RectComparator<T> implements Comparator<T> {
        public final boolean isRtl;
        public final RectSource rectSource;
        /**
         * Scratch rectangles that compare refills for the first and second item on every call
         * instead of allocating new ones.
         */
        public final Rect tempRect = new Rect();
        public final Rect otherTempRect = new Rect();

        public RectComparator(boolean isRtl, RectSource rectSource) {
            this.isRtl = isRtl;
            this.rectSource = rectSource;
        }

        /**
         * Example: two items with top 0, the first at left 10 and the second at left 20. Without
         * RTL the first sorts earlier (-1). With isRtl the smaller left falls through to 1, so the
         * second comes first.
         */
        @Override
        public final int compare(T first, T second) {
            RectSource rectSource = this.rectSource;
            Rect rect = this.tempRect;
            rectSource.populateRect(first, rect);
            rectSource = this.rectSource;
            Rect rect2 = this.otherTempRect;
            rectSource.populateRect(second, rect2);
            if (rect.top < rect2.top) {
                return -1;
            }
            if (rect.top > rect2.top) {
                return 1;
            }
            if (rect.left < rect2.left) {
                if (!this.isRtl) {
                    return -1;
                }
            } else if (rect.left > rect2.left) {
                if (this.isRtl) {
                    return -1;
                }
            } else if (rect.bottom < rect2.bottom) {
                return -1;
            } else {
                if (rect.bottom > rect2.bottom) {
                    return 1;
                }
                if (rect.right < rect2.right) {
                    if (!this.isRtl) {
                        return -1;
                    }
                } else if (rect.right <= rect2.right) {
                    return 0;
                } else {
                    if (this.isRtl) {
                        return -1;
                    }
                }
            }
            return 1;
        }
    }

    /**
     * compare reads all four edges of the rect after this call, so implementations must set every
     * edge for the given item.
     */
    public interface RectSource<T> {
        void populateRect(T t, Rect rect);
    }

    /**
     * Checks whether dest's span across the move overlaps source's: vertical spans for left and
     * right, horizontal spans for up and down. Shared edges count, so source top 0 bottom 100 and
     * dest top 100 bottom 150 overlap for a left move.
     */
    public static boolean isOverlapInDirection(int direction, Rect source, Rect dest) {
        if (direction == 17 || direction == 66) {
            return dest.bottom >= source.top && dest.top <= source.bottom;
        } else if (direction == 33 || direction == 130) {
            return dest.right >= source.left && dest.left <= source.right;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Returns true only when the candidate overlaps source's span across the move and the current
     * best does not. For left and right that alone decides it. For up and down, a best that
     * reaches past source's near edge loses outright; otherwise the candidate wins when its gap is
     * below the best's far-edge distance, with a floor of 1.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect currentBestCandidate) {
        boolean inCandidateOverlapsInDirection = isOverlapInDirection(direction, source, candidate);
        if (isOverlapInDirection(direction, source, currentBestCandidate) || !inCandidateOverlapsInDirection) {
            return false;
        }
        // The current best is not entirely past the source edge in this direction.
        switch (direction) {
            case 17:
                if (source.left < currentBestCandidate.right) {
                    return true;
                }
                break;
            case 33:
                if (source.top < currentBestCandidate.bottom) {
                    return true;
                }
                break;
            case 66:
                if (source.right > currentBestCandidate.left) {
                    return true;
                }
                break;
            case 130:
                if (source.bottom > currentBestCandidate.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (direction == 17 || direction == 66) {
            return true;
        }
        int candidateDist = getGap(direction, source, candidate);
        int farEdgeDist;
        switch (direction) {
            case 17:
                farEdgeDist = source.left - currentBestCandidate.left;
                break;
            case 33:
                farEdgeDist = source.top - currentBestCandidate.top;
                break;
            case 66:
                farEdgeDist = currentBestCandidate.right - source.right;
                break;
            case 130:
                farEdgeDist = currentBestCandidate.bottom - source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Example moving up from source top 100: a candidate with bottom 80 has gap 20. A best
        // with top 50 and bottom 90 has far distance 50, so 20 < 50 and the candidate wins. A best
        // with top 90 and bottom 95 gives 10, so the candidate loses.
        return candidateDist < Math.max(1, farEdgeDist);
    }

    /**
     * Distance from source's leading edge to dest's facing edge in the move direction, clamped to
     * 0 when the two touch or overlap. Moving left from source left 100: dest right 60 gives 40,
     * and dest right 120 gives 0.
     */
    public static int getGap(int direction, Rect source, Rect dest) {
        switch (direction) {
            case 17:
                return Math.max(0, source.left - dest.right);
            case 33:
                return Math.max(0, source.top - dest.bottom);
            case 66:
                return Math.max(0, dest.left - source.right);
            case 130:
                return Math.max(0, dest.top - source.bottom);
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * True when dest extends further than source in the direction. For a left move, dest's left
     * edge must be strictly left of source's, and its right edge left of source's right edge or at
     * most source's left edge. Overlap is allowed: source 100..200 and dest 50..150 give true, but
     * a dest sharing source's left edge gives false.
     */
    public static boolean isFullyBeyond(int direction, Rect source, Rect dest) {
        switch (direction) {
            case 17:
                if ((source.right > dest.right || source.left >= dest.right) && source.left > dest.left) {
                    return true;
                }
                break;
            case 33:
                if ((source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top) {
                    return true;
                }
                break;
            case 66:
                if ((source.left < dest.left || source.right <= dest.left) && source.right < dest.right) {
                    return true;
                }
                break;
            case 130:
                if ((source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return false;
    }

    /**
     * Offset between the centres on the axis across the move, with integer halving. Moving left,
     * source top 0 height 100 has centre 50 and dest top 40 height 30 has centre 55, so the result
     * is 5.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        switch (direction) {
            case 17:
            case 66:
                return Math.abs((source.top + (source.height() / 2)) - (dest.top + (dest.height() / 2)));
            case 33:
            case 130:
                return Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }
}
