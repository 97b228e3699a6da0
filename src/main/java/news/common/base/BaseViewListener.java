package news.common.base;

/**
 * Listener type of a view holder.
 */
public interface BaseViewListener {
}
