/*
 * Sixteen empty final nested classes with no fields, methods or explicit constructors, so each can
 * serve only as a distinct type, such as a type argument or class-literal key.
 */
package com.quadevex.tv;

public final class MarkerHolder {

	public static final class MarkerA {
	}
	public static final class MarkerB {
	}
	public static final class MarkerC {
	}
	public static final class MarkerD {
	}
	public static final class MarkerE {
	}
	public static final class MarkerF {
	}
	public static final class MarkerG {
	}
	public static final class MarkerH {
	}
	public static final class MarkerI {
	}
	public static final class MarkerJ {
	}
	public static final class MarkerK {
	}
	public static final class MarkerL {
	}
	public static final class MarkerM {
	}
	public static final class MarkerN {
	}
	public static final class MarkerO {
	}
	public static final class MarkerP {
	}
}
