/*
 * Formats task queue log lines and short durations for the TaskRunner logger.
 */
package unnamed

abstract class TimingLog {
	companion object {
		fun logMessage(task: Task, queue: TaskQueue, message: String) {
			logLine(task, queue, message)
		}

		/**
		 * Rounds to the nearest microsecond, millisecond or second and pads the text to six
		 * characters, rounding negative values away from zero. For example, 1500000 ns gives
		 * (1500000 + 500000) / 1000000 = 2 ms.
		 */
		fun formatDuration(durationNs: Long): String =
			String.format(
				"%6s",
					if (durationNs <= -999500000) "${(durationNs - 500000000) / 1000000000} s "
					else if (durationNs <= -999500) "${(durationNs - 500000) / 1000000} ms"
					else if (durationNs <= 0) "${(durationNs - 500) / 1000} \u00b5s"
					else if (durationNs < 999500) "${(durationNs + 500) / 1000} \u00b5s"
					else if (durationNs < 999500000) "${(durationNs + 500000) / 1000000} ms"
					else "${(durationNs + 500000000) / 1000000000} s "
			)

		fun logLine(
			task: Task,
			queue: TaskQueue,
			message: String,
		) {
			TaskRunner.logger.fine(
				queue.name +
					" " +
					String.format("%-22s", message) +
					": " +
					task.name
			)
		}
	}
}
