<%-- Schedule type 0: run once (runtime 1, at the start time) or on demand now (runtime 0). --%>
<tr><td>Run</td><td><select name="runtime"><option value="1">once, at the start time</option><option value="0">now, on demand</option></select></td></tr>
