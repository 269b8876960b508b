/*
 * Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingCommand (not served by any
 * registry): a command that layouts bind to views (binding:onClickCommand) and that runs its
 * BindingAction.
 */
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
