/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseModel (not served by any registry): the
 * base type of the models (repositories) that view models hold.
 */
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
