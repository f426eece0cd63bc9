package app.overlay;

import Z.o_2;

import k3.c_2;

import y0.l_2;

/**
 * Node that holds two callbacks, assigned from outside after construction.
 */
public final class DualSlotHolder extends o_2 implements l_2 {
	public c_2 second;
	public c_2 first;
}
