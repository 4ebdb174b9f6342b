/*
 * Entry point that only prints a fixed greeting and ignores its arguments.
 */
package com.tordedor.qq.meishi;

/**
 * Hello world!
 * 
 */
public class App {
	public static void main(String[] args) {
		System.out.println("Hello World!");
	}
}
