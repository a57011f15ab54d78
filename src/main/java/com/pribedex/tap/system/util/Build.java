package com.pribedex.tap.system.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.tools.ant.Main;

/**
 * Timer task that only queues an Ant target; a queued target is run later by doTarget on the main
 * loop, one target per cycle, so run() returns quickly and never runs Ant itself.
 */
public class Build extends TimerTask {
	public static final String IP_KEY = "localhost";
	public static final String USER_KEY = "user.name";
	public static final String ANT_OUTPUT_FILE = "ant.output.file";
	public static final String BUILD_UTIL_OUTPUT_FILE = "buildutil.output.file";
	public static final String MOST_RECENT_BUILD_DIR = "build.most.recent";
	public static final String CLEARTOOL_OUTPUT_FILE = "cleartool.output";
	public static final String RESULT_FILE_NAME = "build.result.file";
	public static final String BUILD_RESULT_KEY = "build.failed";
	public static final String USE_BUILD_FILE = "use.build.file";
	public static final String CLEARCASE_CHANGES_FILE = "clearcase.changes.file";
	public static final String LAST_BUILD = "last.build";
	public static final String CONTINUOUS_CYCLE_TIME = "continuous.cycle.time";
	public static final String NIGHTLY_START_TIME = "nightly.start";
	public static final String NIGHTLY_TASK = "nightly.task";
	public static final String CONTINUOUS_TASK = "continuous.task";

	public static final String CONTINUOUS = "continuous";
	public static final String EXECUTE_ARG = "execute";

	public static final String UPDATE_TASK = "update.task";
	public static final String VIEW_PATH = "clearcase.viewpath";
	public static final String JAAS_CONFIG = "jaas.config";
	
	
	public static final String CHECKIN_COMPLETE_TIMER = "checkin.complete.timer";
	public static final String TAP_BUILD_PROPS ="tap.build.properties";
	
	
	public static final String CHANGE_NOTIFICATION_TASK = "change.notification.task";

	private static final long SECOND = 1000;
	private static final long MINUTE = 60 * SECOND;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	// The only exit status allowed through the security manager
	private static final int BUILD_EXIT = 585950;
	
	static String buildFileName;
	static String resultFileName = null;
	static String machineId = null;
	static String defaultUserId;

	static Timer timer = new Timer(); // Need a timer to schedule tasks

	
	static Properties buildResults = new Properties();
	static Properties buildProperties = new Properties();
	static Properties buildPropertiesComments = new Properties();
	static String buildPropertiesFileName = null;

	static String utilLogName = "build_util.log";
	static OutputStream buildLog;
	static OutputStream dummy = new OutputStream() {
		public void write(int b) {
		}
	};

	static PrintStream dummyConsole = new PrintStream(dummy);
	static BufferedWriter logWriter;
	static BufferedReader input = new BufferedReader(new InputStreamReader(
				System.in));
	static boolean exit = false;

	static String lastScheduledBuildDate; // last scheduled build date
	static String lastBuildDate;

	static long cyclePeriod = 5000l; // Cycle delay ms
	static SimpleDateFormat clearToolDateFormat = new SimpleDateFormat(
			"dd-MMMM-yyyy.HH:mm:ss");

	static List targets = null;

	private String antTarget;


	public Build(String antTarget) {
		this.antTarget = antTarget;
	}

	public void run() {
		try {
			log("Scheduled target  " + antTarget
					+ " is being put into the target list for execution", true);
			// Skips a target already waiting, so the same target is never queued twice.
			if(!targets.contains(antTarget))
				targets.add(antTarget);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static String getProperty(String key) {
		return buildProperties.getProperty(key);
	}

	private static void log(String msg, boolean echo) {

		try {
			if (logWriter != null) {
				// A null message writes a blank line without a time stamp.
				if (msg == null)
					msg = "\n";
				else
					msg = "[ " + new Date().toString() + " ]  " + msg;
				logWriter.write(msg, 0, msg.length());
				logWriter.newLine();
				logWriter.flush();
			} else
				echo = true;
			if (echo)
				System.out.println(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Schedule Ant task
	 * 
	 * @param antTarget
	 *            the ant target label
	 * @param scheduledHour
	 *            - the hour of day (24 hour clock) e.g. 0:00, 14:00
	 * @param repeat
	 *            - repeat the task indefinitely
	 * @param cycleTime
	 *            ms to delay between task executions
	 * @throws Exception
	 */
	private static void schedule(String antTarget, String scheduledHour,
			boolean repeat, long cycleTime) throws Exception {

		log("Scheduling Ant Target =" + antTarget + ", scheduledHour="
				+ scheduledHour + ",repeat=" + repeat + ", cycleTime="
				+ cycleTime, true);

		// Compute the dates for scheduling the tasks
		Calendar calendar = Calendar.getInstance();

		// the base line time is the current time
		int startHour = calendar.get(Calendar.HOUR_OF_DAY);
		int startMinute = calendar.get(Calendar.MINUTE);

		/*
		 * use the above values to create the scheduled time on this day.
		 */
		if (scheduledHour != null) {
			// The hour must be written as "H:MM", e.g. "14:30"; without a colon hm[1] throws, and
			// scheduleTargets only prints the stack trace, so no nightly target is scheduled.
			String[] hm = scheduledHour.split(":");
			startHour = Integer.parseInt(hm[0]);
			startMinute = Integer.parseInt(hm[1]);
		}

		int yy = calendar.get(Calendar.YEAR);
		int mm = calendar.get(Calendar.MONTH);
		int dd = calendar.get(Calendar.DATE);

		calendar.get(Calendar.HOUR_OF_DAY);
		calendar.get(Calendar.MINUTE);

		// Old style time specification is done with Gregorian calendar
		Date start = new GregorianCalendar(yy, mm, dd, startHour,
				startMinute).getTime();

		// Create a task for Ant to execute
		Build task = new Build(antTarget);
		if (repeat) { // Execute in the future and at a regular interval.
			log("Timer.schedule(" + antTarget + "),  repeatable task,  start="
					+ start + ", cycleTime = " + String.valueOf(cycleTime), true);
			// Repeating tasks use a fixed delay from start; per java.util.Timer, a start already
			// past today (e.g. "02:00" read at 09:00) runs at once and then repeats every
			// cycleTime.
			timer.schedule(task, start, cycleTime);
		} else { // Execute in the future once
			log("Timer.schedule(" + antTarget + "), execute once at " + start,
					false);
			timer.schedule(task, start);
		}
	}

	/**
	 * Loads properties with the specified location. Also loads preceeding
	 * comments
	 * 
	 * @param fn
	 *            the properties file
	 * @param comments
	 *            optional collection for saving preceeding comments
	 *            in the property file
	 * @return the properties restored from the properties file
	 * @throws Exception
	 */
	private static Properties loadProperties(String fn, Properties comments)
		throws Exception {

		Properties props = new Properties();
		log("Loading properties file " + fn, true);
		InputStream is = null;
		is = new FileInputStream(fn);
		BufferedReader rdr = new BufferedReader(new InputStreamReader(is));
		StringBuffer comment = new StringBuffer();
		// copy the lines from the properties in
		for (String val = rdr.readLine(); val != null; val = rdr.readLine()) {
			val = val.trim();
			if (val.length() > 0) {
				if (val.startsWith("#")) {
					// Consecutive comment lines are joined with no separator, and the result is
					// kept only for the next key; comments after the last key are dropped.
					comment.append(val); // This assumes that there may be
											// multiple comments
				} else {
					String[] kv = val.split("=", 2);
					String key = kv[0].trim();
					// A line without '=' stores the whole line as a key with an empty value; text
					// after the first '=' is kept as is, so values may contain '='.
					props.put(key, kv.length > 1 ? kv[1].trim() : "");
					if (comment.length() > 0 && comments != null) { /*
																		 * Comments
																		 * already
																		 * exist
																		 * in
																		 * the
																		 * properties
																		 * file
																		 */
						comments.put(key, comment.toString()); // Save
						// comments
					}
					// Comments are cleared after each key so a comment stays with the one property
					// under it.
					comment = new StringBuffer();
				}
			}
		}
		rdr.close();
		System.out
				.println("Reloaded " + props.size() + " properties.");
		return props;
	}

	/**
	 * Saves the properties preserving preceeding comments
	 * 
	 * @param props
	 * @param comments
	 * @param fn
	 */
	private static void saveProperties(Properties props, Properties comments,
			String fn) {
		try {
			log("saving  properties " + fn, true);
			OutputStream os = new FileOutputStream(fn);
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
					os));

			// Load the keys and sort for easy read
			List keys = new ArrayList(props.keySet());
			// Keys are written in sorted order, so the file order after a save differs from the
			// order it was loaded in.
			Collections.sort(keys);

			// Store to file while preserving comments
			for (Iterator it = keys.iterator(); it.hasNext();) {
				String key = it.next().toString();
				// Save comments, if any
				if (comments != null) {
					String value = comments.getProperty(key);
					if (value != null) {
						writer.write(value, 0, value.length());
						writer.newLine();
					}
				}
				// Save property
				String value = props.getProperty(key);
				// Values are trimmed on save, so leading and trailing spaces are lost.
				value = key + "=" + value.trim();
				log("   " + value, false);
				writer.write(value, 0, value.length());
				writer.newLine();
			}
			writer.flush();
			writer.close();
		} catch (Exception e) {
			// Write failures are only logged; the caller carries on with the in-memory values.
			log(" Property file write failed for " + fn, true);
		}
	}

	private static void scheduleTargets() {
		try {
			String starttime = buildProperties.getProperty(NIGHTLY_START_TIME)
					.trim();
			String antTask = buildProperties.getProperty(NIGHTLY_TASK).trim();
			// The nightly target repeats once a day from the configured start time.
			schedule(antTask, starttime, true, DAY);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * executes an Ant Taget operation.
	 * @param target
	 * @param antlog
	 * @return success/failure of the execution
	 */
	private static synchronized boolean execute(String target, boolean antlog) {

		log("Executing ANT Target >> " + target, true);

		PrintStream out = System.out;
		boolean rc = true;
		try {
			String[] args = null;
			if (antlog) {
				String antfile = buildProperties.getProperty(ANT_OUTPUT_FILE).trim();
				args = new String[] { target, "-buildfile", buildFileName,
						"-logfile", antfile };
			} else
				args = new String[] { target, "-buildfile", buildFileName };
			StringBuffer argstr = new StringBuffer();
			for (int i = 0; i < args.length; i++)
				argstr.append(args[i] + " ");
			log("Calling Ant with args  >> " + argstr.toString(), true);
			// Pass the build properties to Ant
			Main.start(args, buildProperties, (buildClass == null ? (buildClass = classForName("com.pribedex.tap.system.util.Build"))
							: buildClass ).getClassLoader());
			log("Returned from  Ant call  ", true);
			// Restores the console streams, because Ant may redirect System.out and System.err
			// while it runs.
			System.setErr(out);
			System.setOut(out);
		} catch (Throwable e) {
			// checkExit swaps System.err to dummyConsole before it throws, so both streams must be
			// restored here or later console output disappears.
			System.setErr(out); // Restore
			System.setOut(out);
			if (e instanceof SecurityException && "0".equals(e.getMessage())) {
				// A SecurityException here comes from the exit trap installed by preventExit,
				// which Ant reaches by calling System.exit; its message is Ant's exit status, and
				// only 0 is a success.
				log("Target '" + target + "' built without error", true);
			} else {
				log("ERROR !! Ant Failed on target " + target, true);
				e.printStackTrace();
				rc = false;
			}
		}
		log("Completed ANT Target >> '" + target + ", succeeded = " + rc, true);
		return rc;
	}

	private static void preventExit() {
		SecurityManager sc = new SecurityManager() {
			private final SecurityManager parent = System
					.getSecurityManager();

			// restrict to what these original are able to do
			public void checkPermission(Permission perm) {
				// Every other permission check is passed on to the previous security manager, if
				// one was set, so nothing beyond exit is changed.
				if (parent != null) {
					parent.checkPermission(perm);
				}
			}

			// prevent exiting on success or failure
			public void checkExit(int status) throws SecurityException {

				// Trap and block all "System.exit" calls by Ant, carrying the exit status
				if( status != BUILD_EXIT) {
					System.setErr(dummyConsole);
					throw new SecurityException(String.valueOf(status));
				}
			}
		};
		System.setSecurityManager(sc);
	}

	/**
	 * initalize the properties, log and schedule
	 */
	private static void init() {
		try {
			targets = Collections.synchronizedList(new ArrayList());

			// Properties are loaded before the log file exists, so messages up to here go only to
			// the console.
			buildProperties = loadProperties(
					buildPropertiesFileName, buildPropertiesComments);

			buildFileName = buildProperties.getProperty(USE_BUILD_FILE);
			if (buildFileName == null)
				buildFileName = "build.xml"; // set to default

			resultFileName = buildProperties.getProperty(RESULT_FILE_NAME);

			utilLogName = buildProperties.getProperty(BUILD_UTIL_OUTPUT_FILE);
			// The log file is truncated on every start; BUILD_UTIL_OUTPUT_FILE must be set or the
			// trim throws and the rest of init is skipped.
			buildLog = new FileOutputStream(utilLogName.trim(), false); // don't
			// append
			// log
			log("Initialization, creating  Build log " + buildLog, true);
			logWriter = new BufferedWriter(new OutputStreamWriter(buildLog));

			// The host and user names are put into the properties passed to Ant, and are also
			// written back by the next save.
			buildProperties
					.setProperty(IP_KEY, InetAddress.getLocalHost()
							.getHostName()); // local host name
			buildProperties
					.setProperty(USER_KEY, System.getProperty("user.name"));

			// get the last build date to detect changes from
			lastBuildDate = buildProperties.getProperty(LAST_BUILD);
			// On the first run the last build time is set to now, so only later changes trigger a
			// build.
			if (lastBuildDate == null) {
				lastBuildDate = clearToolDateFormat.format(new Date());
				buildProperties.setProperty(LAST_BUILD, lastBuildDate);
			}
			// re-write to save the last build date
			saveProperties(buildProperties, buildPropertiesComments,
					buildPropertiesFileName);

			// finally, schedule the targets
			scheduleTargets();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Check the clearcase history to see if there are changes to build.
	 */
	private static void checkForUpdates() {
		// Check for changes in the view before running the target
		
		try {
			// Re-read on every cycle, so the loop period can be changed in the properties file
			// while running; a missing or non-numeric value throws and skips the change check for
			// this cycle.
			cyclePeriod = Long.parseLong(buildProperties
					.getProperty(CONTINUOUS_CYCLE_TIME));
			List changes = createChangeList(lastBuildDate);
			if (changes.size() > 0) {
				/*
				 * We got changes so add a continuous build target.
				 */
				String target = buildProperties
						.getProperty(CONTINUOUS_TASK);
				
				/*
				 * Target that sends the checkin notifications
				 */
				String notifyTarget = buildProperties
						.getProperty(CHANGE_NOTIFICATION_TASK);

				log("checkForUpdates() detected changes. Adding  target "
						+ target + " to target list.", true);
				// save the changs to disk for notification task
				saveChangeList(changes);
				// The notification target is queued before the build target, so it runs first, one
				// cycle earlier.
				if (!targets.contains(notifyTarget)) 
					targets.add(notifyTarget); // Don't run the same target twice
				if (!targets.contains(target)) 
					targets.add(target); // Don't run the same target twice

			} else {
				log("checkForUpdates() detected NO changes. Exiting routine.... ",
						true);
			}
		} catch (Exception t) {
			t.printStackTrace();
		}
		
	}

	private static void doTarget() {
		/*
		 * Look for a target in the target list and run it.
		 */
		String target = null;
		try {
			if (targets.size() > 0) {
				// Only the head of the list is run per cycle; later targets wait for later cycles.
				target = (String) targets.remove(0);
				// Taken before the target runs, so check-ins made while it runs are found next cycle.
				String started = clearToolDateFormat.format(new Date());
				execute(target, true);

				// The last build time is advanced whatever execute returned, so changes before a
				// failed build are not reported again.
				lastBuildDate = started;
				buildProperties.setProperty(LAST_BUILD, lastBuildDate);

				/*
				 * Save the last build date for the next build cycle
				 */
				saveProperties(buildProperties, buildPropertiesComments,
						buildPropertiesFileName);
			}

		} catch (Exception e) {
			log(new StringBuffer().append("Failed on target ").append(target).toString(), true);
		}
	}

	private static List createChangeList(String sinceWhen) {

		List filtered = new ArrayList();
		try {

			List strings = null;

			// Update the view
			clearTool("cleartool update "
					+ buildProperties.getProperty(VIEW_PATH));

			// Filter the lshistory output for "create version" and
			// "create branch" entries
			strings = clearTool("cleartool lshistory -r -since " + sinceWhen);
			if (strings.size() > 0) {
				for (Iterator it = strings.iterator(); it.hasNext();) {
					String val = it.next().toString();
					// Only version and branch creations count as changes; other history lines are
					// dropped.
					if ((val.indexOf("create version") > -1)
							|| (val.indexOf("create branch") > -1)) {
						filtered.add((val.trim()));
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On any failure the list is empty, which checkForUpdates treats as no changes.
		return filtered;

	}

	private static void saveChangeList(List changes) {
		/*
		 * Saves the list of changes to disk, one change per line.
		 */

		try {
			String fn = buildProperties
					.getProperty(CLEARCASE_CHANGES_FILE);
			log("saveChangeList() saving the ClearCase changes to filet "
					+ fn, true);

			OutputStream os = new FileOutputStream(fn);
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
					os));

			for (Iterator it = changes.iterator(); it.hasNext();) {
				String val = it.next().toString();
				writer.write(val, 0, val.length());
				writer.newLine();
			}
			writer.flush();
			writer.close();

		} catch (Exception e) {
			log(" Save change list failed", true);
		}
	}

	/**
	 * Pipes a command via ClearTool and waits for it to finish.
	 * 
	 * @param cmd
	 *            a cleartool command to execute
	 * @return the lines of the command output
	 */
	private static List clearTool(String cmd) {

		List strings = new ArrayList();
		log(cmd, true);
		try {
			buildProperties.getProperty(CLEARTOOL_OUTPUT_FILE);
			Process p = Runtime.getRuntime().exec(cmd, null, null);
			ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
			PrintWriter pw = new PrintWriter(outputBuffer);
			// The process output is collected by a separate thread into outputBuffer, and the
			// buffer is read after that thread has copied the last line.
			StreamListener sl = new StreamListener(p.getInputStream(), pw);
			
			Thread listener = new Thread(sl);
			listener.start();
			// The error output is copied to the console, so a full error pipe never blocks cleartool.
			new Thread(new StreamListener(p.getErrorStream())).start();
			log("Cleartool is executing command  " + cmd + ". Waiting...", true);
			p.waitFor();
			listener.join();

			byte[] bytes = outputBuffer.toByteArray();

			if (bytes != null) {
				if (bytes.length > 0) { // Load the string vector
					BufferedReader rdr = new BufferedReader(
							new InputStreamReader(new ByteArrayInputStream(
									bytes)));
					String str = null;
					while ((str = rdr.readLine()) != null)
						strings.add(str);
				}
			}

			/* Close the process streams */
			p.getInputStream().close();
			p.getOutputStream().close();
			p.getErrorStream().close();
			/* Finished closing */

		} catch (Exception e) {
			e.printStackTrace();
		}
		log("Cleartool finished command execution", true);
		return strings;
	}

	public static void main(String[] args) {
		try {
			if (args != null && args.length > 0)
				buildPropertiesFileName = args[0];
			else
				buildPropertiesFileName = "build" + File.separator + "build.properties";

			System.out.println(" Using properties file " + buildPropertiesFileName);

			init();
			
			// Prevent normal termination and exiting of the build server
			preventExit();

			// The following loop will execute one command/inquiry per cycle
			// period
			while (!exit) {
				checkForUpdates(); 	// Add one or more targets from results of
									// changes
				doTarget();
				Thread.sleep(cyclePeriod);
			} // eof while
		} catch (Exception e) { e.printStackTrace(); }
		// BUILD_EXIT is the only status the exit trap lets through; the loop ends only when exit
		// becomes true or an exception escapes.
		System.exit(BUILD_EXIT);
	}

        static Class buildClass;


	/**
	 * Only intended for internal use.
	 * 
	 * @param className
	 *            the fully qualified class name to be loaded
	 * 
	 * @return the class
	 */
	static Class classForName(String className)  {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error so callers need not catch a checked
			// exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
