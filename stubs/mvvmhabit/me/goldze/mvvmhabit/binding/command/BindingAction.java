/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingAction (not served by any
 * registry): the action a BindingCommand runs.
 */
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
