</li>
