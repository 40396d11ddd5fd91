package welmevex.ldqpirh.ffour.util;

import welmevex.ldqpirh.ffour.entity.Tab2Model;

/**
 * Implemented by the host of OrderFragment, which gets the book the user picked.
 */
public interface OrderClickListener {
    void click(Tab2Model model);
}
